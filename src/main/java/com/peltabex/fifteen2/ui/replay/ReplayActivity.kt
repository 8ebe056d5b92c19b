package com.peltabex.fifteen2.ui.replay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.model.RecordDetails
import app.session.getSolve
import app.time.TimeFormatters
import app.ui.binding.ReplayBinding
import com.peltabex.fifteen2.R
import com.peltabex.fifteen2.ui.base.game.applySettings
import di.AppComponent
import di.AppComponentHolder
import engine.Game
import kotlinx.coroutines.launch
import replay.BaseGameReplay
import tiles.TileColorProviderFactory

/**
 * Replays a stored solve: its recorded moves are played on its scramble over and over, under the
 * date, moves and time of the solve and the timeline of its moves. A solve without recorded moves
 * has nothing to replay and closes the screen.
 */
class ReplayActivity : AppCompatActivity() {

    private val appComponent: AppComponent by AppComponentHolder.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ReplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        lifecycleScope.launch {
            // A missing extra is read as id 0.
            val solve = appComponent.database.getSolveDao().getSolve(intent.getLongExtra(EXTRA_SOLVE_ID, 0))
            val history = solve?.moveHistory
            // The screen closes when the solve is missing, its scramble is empty or no moves were
            // recorded.
            if (solve == null || solve.scramble.isEmpty() || history.isNullOrEmpty()) finish() else show(binding, solve, history)
        }
    }

    private fun show(binding: ReplayBinding, solve: RecordDetails, history: List<RecordDetails.Move>) {
        val settings = appComponent.settings
        binding.titleText.text = getString(R.string.replay_date_format,
            DateFormat.getLongDateFormat(this).format(solve.date), DateFormat.getTimeFormat(this).format(solve.date))
        binding.subtitleText.text = getString(R.string.replay_moves_format, solve.moves)
        binding.timeView.setFormatter(TimeFormatters.formatterFor(settings.timeFormat))
        binding.timeView.setTime(solve.time)
        // A recorded move is its tiles tapped one by one in the recorded order, nearest the gap first.
        binding.timelineView.setMoves(history.flatMap { move -> move.numbers.map { move.timestamp } }.toLongArray(), solve.time)
        val field = binding.fieldView
        field.applySettings(settings)
        field.tileColorProvider = TileColorProviderFactory(this, settings).forGameMode(solve.mode)
        field.tileAnimator = appComponent.tileAnimator.provide()
        // Only the replay moves the tiles.
        field.isEnabled = false
        // Flattened the same way as the timeline, so the n-th tile played lines up with the n-th
        // mark.
        field.setGameReplay(SolveReplay(solve, history.flatMap { it.numbers.asList() }, binding.timelineView))
    }

    /** Plays [moves] on a new game from the solve's scramble each time the replay starts over. */
    private inner class SolveReplay(
        private val solve: RecordDetails,
        override val moves: List<Int>,
        private val timeline: TimelineView,
    ) : BaseGameReplay() {

        /**
         * A getter, so each read builds a fresh game from the scramble and resets the timeline to
         * 0.
         */
        override val game: Game
            get() = appComponent.puzzleFactory.create(solve.type, solve.size, solve.scramble).also {
                timeline.progress = 0
                it.addListener(object : Game.Listener {
                    override fun onGameChanged(game: Game) {
                        // The game's move count after each change sets how many marks show as
                        // played.
                        timeline.progress = game.moveCount
                    }
                })
            }
    }

    companion object {
        private const val EXTRA_SOLVE_ID = "solve_id"

        @JvmStatic
        fun createIntent(context: Context, solveId: Long): Intent =
            Intent(context, ReplayActivity::class.java).putExtra(EXTRA_SOLVE_ID, solveId)
    }
}
