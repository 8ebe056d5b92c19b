/*
 * Tutorial step that loads a fresh board, waits a second, starts a gesture at index 0, then moves
 * it to each index from TutorialGames.sequence() with value 500 and an accelerate-decelerate
 * interpolator. It then releases the gesture and returns true.
 */
package app.tutorial2

import android.view.animation.AccelerateDecelerateInterpolator
import app.games.TutorialGames
import com.peltabex.fifteen2.R
import app.tutorial.TutorialStep
import app.ui.binding.GameFieldBinding
import kotlinx.coroutines.delay

class BasicHoverTutorial : TutorialStep() {

    override val title: CharSequence
        get() = getString(R.string.tutorial_controls_basic_hover_title)

    override val description: CharSequence
        get() = getString(R.string.tutorial_controls_basic_hover_desc)

    override suspend fun play(binding: GameFieldBinding): Boolean {
        val game = TutorialGames.create(boardSize)
        binding.gameField.setGame(game, animate = false)
        delay(1000)
        val clicker = binding.gameField.clicker
        clicker.startGesture(0)
        delay(1000)
        val interpolator = AccelerateDecelerateInterpolator()
        for (tileIndex in TutorialGames.sequence()) {
            clicker.finishGesture(tileIndex, 500, interpolator)
            // Waiting 600 leaves a margin beyond the 500 passed to finishGesture before the next
            // move starts.
            delay(600)
        }
        clicker.release()
        return true
    }
}
