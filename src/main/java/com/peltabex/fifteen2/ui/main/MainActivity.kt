/*
 * Hosts the game screen: it wires the views to a MainViewModel and to the app settings, renders
 * each GameSession the view model emits, and opens the picker, settings, editor, results and
 * tutorial screens. onCreate configures the views from settings and then subscribes to the state,
 * time and move flows; render redraws the whole screen from each session. Pick results come back
 * through activity-result launchers into view model setters. Scrambles and saved solves arrive as
 * intent extras through onNewIntent, and the drawFace flag is shared between the peek control, the
 * timer tick and render.
 */
package com.peltabex.fifteen2.ui.main

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import animation.ColorEvaluator
import com.peltabex.fifteen2.R
import com.peltabex.fifteen2.ui.base.game.applySettings
import com.peltabex.fifteen2.ui.editor.EditorResult
import com.peltabex.fifteen2.ui.editor.Scramble
import com.peltabex.fifteen2.ui.editor.ScrambleEditorActivity
import com.peltabex.fifteen2.ui.main.MainViewModel.MainViewState
import app.session2.GameSession
import com.peltabex.fifteen2.ui.results.ResultsActivity
import com.peltabex.fifteen2.ui.selector.gamesize.GameSizeActivity
import com.peltabex.fifteen2.ui.selector.gametype.GameTypeActivity
import com.peltabex.fifteen2.ui.settings.SettingsActivity
import com.peltabex.fifteen2.ui.tutorial.TutorialActivity
import app.ui.binding.GameScreenBinding2
import di.AppComponent
import di.AppComponentHolder
import app.ui.util.AttrUtils
import app.time.TimeFormatters
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.ext.ResultLauncherKt
import app.model.GameMode
import app.settings.GameSettings
import engine.Game
import tiles.TileColorProvider
import vibration.MoveVibration

class MainActivity : AppCompatActivity() {

    private lateinit var binding: GameScreenBinding2

    private val appComponent: AppComponent by AppComponentHolder.get()
    /**
     * The factory comes from the app component, so the view model (and its game) is reused across
     * configuration changes instead of being rebuilt here.
     */
    private val viewModel: MainViewModel by viewModels(factoryProducer = appComponent::viewModelFactory)
    /**
     * Read once when the activity is built; a settings change takes effect only through the
     * recreate() call in settingsLauncher.
     */
    private val settings: GameSettings = appComponent.settings

    private val tileColorProvider by lazy { TileColorProvider(this, settings) }
    private val tileAnimator by lazy { appComponent.tileAnimator }

    /**
     * Launchers are registered as field initializers because registerForActivityResult has to run
     * before the activity reaches STARTED; a null result (the picker was cancelled) leaves the
     * game unchanged.
     */
    private val gameTypeLauncher = registerForActivityResult(GameTypeActivity.GameTypeContract()) {
        it?.let { viewModel.setGameType(it) }
    }

    private val gameSizeLauncher = registerForActivityResult(GameSizeActivity.GameSizeContract()) {
        it?.let { viewModel.setGameSize(it) }
    }

    /**
     * Runs on every return from settings, even with no result, and recreates the activity so
     * onCreate reapplies every setting to the views.
     */
    private val settingsLauncher = registerForActivityResult(SettingsActivity.SettingsContract()) {
        viewModel.onSettingsChanged()
        recreate()
    }

    private val scrambleLauncher = registerForActivityResult(ScrambleEditorActivity.ScrambleEditorContract()) {
        it?.let { viewModel.setScramble(it) }
    }

    /**
     * Whether the game field draws the solved face; set by peek and by render, cleared by the
     * one-shot listener, and reapplied on every timer tick.
     */
    private var drawFace = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GameScreenBinding2.inflate(layoutInflater)
        setContentView(binding.rootView)

        binding.undoButton.setOnClickListener { viewModel.newGame() }
        binding.titleText.setOnClickListener { ResultLauncherKt.launch(gameTypeLauncher) }
        binding.bestText.setOnClickListener { ResultLauncherKt.launch(gameSizeLauncher) }
        binding.helpIcon.setOnClickListener { ResultLauncherKt.launch(settingsLauncher) }
        binding.hintIcon.setOnClickListener { startActivity(Intent(this, ResultsActivity::class.java)) }

        binding.solvedOverlay.setOnNewGameClickListener { viewModel.newGame() }
        binding.pausedOverlay.setOnResumeClickListener { viewModel.resumeGame() }

        binding.gameTime.setFormatter(TimeFormatters.formatterFor(settings.timeFormat))
        binding.gameField.tileColorProvider = tileColorProvider.provide()
        binding.gameField.tileAnimator = tileAnimator.provide()
        binding.gameField.setMoveVibration(MoveVibration.of(this, settings.moveVibrationMillis))
        binding.gameField.applySettings(settings)

        // The button only reacts visibly when the view model refuses the check; a successful check
        // shows up through the state flow instead.
        binding.check.setOnClickListener {
            if (!viewModel.canCheck()) {
                blinkCheckButton()
            }
        }
        // While peeking, the face is drawn; the listener added below removes itself on the first
        // game change, so the face lasts only until the next move.
        binding.peek.setOnPeek { peeking ->
            drawFace = peeking
            binding.gameField.setDrawFace(drawFace)
            if (peeking) {
                // stop showing the solved face as soon as the game changes
                val listener = object : Game.Listener {
                    override fun onGameChanged(game: Game) {
                        game.removeListener(this)
                        drawFace = false
                    }
                }
                // The listener stays registered only until that first change; a new peek adds
                // another.
                binding.gameField.game.addListener(listener)
            }
        }

        if (settings.isShowTutorial) {
            binding.tutorial.setOnClickListener {
                startActivity(TutorialActivity.createIntent(this))
            }
        } else {
            binding.tutorial.isVisible = false
        }

        // With pre-inspection disabled, the game starts on its own after the configured delay
        // instead of waiting for the start overlay.
        if (settings.isDisablePreinspection) {
            binding.startOverlay.startWithDelay(settings.noPreinspectionStartDelay) {
                binding.startOverlay.hide()
                viewModel.startGame()
            }
        }

        binding.gameTime.isVisible = settings.isShowTimer
        binding.timeIcon.isVisible = settings.isShowTimer

        binding.movesIcon.isVisible = settings.isShowMoves
        binding.gameMoves.isVisible = settings.isShowMoves

        if (settings.isShowScrambleEditor) {
            binding.scrambleEditor.isVisible = true
            // Passes null as the input, so the editor opens without a preset scramble.
            binding.scrambleEditor.setOnClickListener { scrambleLauncher.launch(null) }
        }

        subscribeEvents()
        // A new activity (not one restored from saved state) takes the extras onNewIntent takes.
        if (savedInstanceState == null) onNewIntent(intent)
    }

    /**
     * A scramble extra takes priority; a solve id is checked only when no scramble extra is
     * present.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        if (intent.hasExtra(EXTRA_SCRAMBLE)) {
            // A scramble key holding null is ignored, and the solve id is not tried either.
            val scramble = intent.getParcelableExtra<Scramble>(EXTRA_SCRAMBLE) ?: return
            viewModel.setScramble(scramble)
        } else if (intent.hasExtra(EXTRA_SOLVE_ID)) {
            // -1 is the fallback for a missing value, so an id of -1 is never loaded.
            val id = intent.getLongExtra(EXTRA_SOLVE_ID, -1L)
            if (id != -1L) {
                viewModel.loadSolve(id)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // A configuration change keeps the view model, so the game is saved only when the activity
        // is really leaving the foreground.
        if (!isChangingConfigurations) {
            viewModel.saveGame()
        }
    }

    /**
     * Each flow is collected in lifecycleScope, so collection stops when the activity is
     * destroyed.
     */
    private fun subscribeEvents() {
        // True only for the first state, so the restored game appears without the new-game
        // animation; every later state animates.
        var init = true
        viewModel.stateFlow
            .onEach {
                render(it, init)
                init = false
            }
            .launchIn(lifecycleScope)

        viewModel.timeFlow
            .onEach {
                binding.gameTime.setTime(it)
                // Reapplies the flag on each tick, so a face cleared by the peek listener stops
                // being drawn by the next tick at the latest.
                binding.gameField.setDrawFace(drawFace)
            }
            .launchIn(lifecycleScope)

        viewModel.movesFlow
            .onEach {
                // With moves hidden by settings, the text is not updated at all.
                if (binding.gameMoves.isVisible) {
                    binding.gameMoves.text = it.toString()
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Every field is redrawn from the session, so render can run in any order and any number of
     * times.
     */
    private fun render(event: GameSession, init: Boolean) {
        val hardGame = event.mode == GameMode.HARD
        val paused = event.state == MainViewState.PAUSED

        binding.bestText.text = getString(R.string.game_size_format, event.game.width, event.game.height)
        binding.titleText.text =
            if (hardGame) {
                getString(R.string.game_type_title_hard, getString(event.type.title))
            } else {
                getString(event.type.title)
            }
        binding.gameField.setGame(event.game, animateNewGame = !init)
        // Check and peek exist only in hard mode, where the field does not react to being solved
        // by itself.
        binding.gameField.setIgnoreSolvedState(hardGame)
        binding.check.isVisible = hardGame
        binding.peek.isVisible = hardGame
        // Both controls are disabled once solved or while paused; the SOLVED branch below turns
        // them off again.
        binding.check.isEnabled = !event.isSolved && !paused
        binding.peek.isEnabled = !event.isSolved && !paused
        binding.gameTime.setTime(event.time)
        val moves = event.moves.toString()
        binding.gameMoves.text = moves

        // A new state discards any peek, so the face shows only for a solved game.
        drawFace = event.isSolved
        binding.gameField.setDrawFace(event.isSolved)

        if (event.state == MainViewState.SOLVED) {
            binding.check.isEnabled = false
            binding.peek.isEnabled = false
            binding.solvedOverlay.show(moves, binding.gameTime.text, event.name)
        } else {
            binding.solvedOverlay.hide()
        }

        binding.gameField.setPaused(paused)
        if (paused) {
            binding.pausedOverlay.show()
        } else {
            binding.pausedOverlay.hide()
        }

        // isPaused comes from the session and differs from the PAUSED view state: a not-started
        // game with 0 moves keeps the field locked behind the start overlay, while any other case
        // follows the pause state.
        if (event.isPaused) {
            val start = event.state == MainViewState.NOT_STARTED
            val emptyMoves = event.game.moveCount == 0
            if (start && emptyMoves) {
                binding.gameField.setPaused(true)
                binding.startOverlay.show()
            } else {
                binding.gameField.setPaused(paused)
                binding.startOverlay.hide()
            }
        }
    }

    private fun blinkCheckButton() {
        val button = binding.check
        // The animator in progress is kept in a view tag so a second tap can find it.
        val running = button.getTag(R.id.check_animator) as ValueAnimator?
        running?.cancel()

        val colorOn = AttrUtils.getColorByAttr(this, R.attr.checkButtonColor)
        val colorOff = AttrUtils.getColorByAttr(this, R.attr.checkButtonBlinkColor)
        // Runs on to the blink color and back over 400 ms; the evaluator set below replaces the
        // default one for ofArgb.
        val anim = ValueAnimator.ofArgb(colorOn, colorOff, colorOn)
        button.setTag(R.id.check_tint, button.backgroundTintList)
        anim.setEvaluator(ColorEvaluator())
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.duration = 400L
        anim.addUpdateListener {
            binding.check.backgroundTintList = ColorStateList.valueOf(it.animatedValue as Int)
        }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            // Puts back the tint saved before the blink, whether the animation ended or was
            // cancelled.
            override fun onAnimationEnd(animation: Animator) {
                val checkButton = binding.check
                checkButton.backgroundTintList = checkButton.getTag(R.id.check_tint) as ColorStateList?
            }
        })
        anim.start()
        button.setTag(R.id.check_animator, anim)
    }

    companion object {

        private const val EXTRA_SCRAMBLE = "scramble"
        private const val EXTRA_SOLVE_ID = "solve_id"

        /**
         * CLEAR_TOP with SINGLE_TOP makes an existing instance receive the extra through
         * onNewIntent instead of stacking a new screen.
         */
        fun createSolveIntent(context: Context, solveId: Long): Intent {
            return Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_SOLVE_ID, solveId)
        }

        /**
         * EditorResult is passed where a Scramble is expected, so it reaches the activity as a
         * scramble extra.
         */
        fun createEditorIntent(context: Context, result: EditorResult) = createScrambleIntent(context, result)

        fun createScrambleIntent(context: Context, scramble: Scramble): Intent {
            return Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_SCRAMBLE, scramble)
        }
    }
}
