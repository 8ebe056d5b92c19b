/*
 * Shows one continuous gesture on a classic 4×4 board from the default config. It starts at 0
 * after a one-second pause, waits another second, then calls finishGesture for each tile in
 * TutorialConfig.tileOrder, 600 ms apart, before release.
 */
package app.tutorial

import android.view.animation.AccelerateDecelerateInterpolator
import com.peltabex.fifteen2.R
import app.ui.binding.GameFieldBinding
import app.tutorial.TutorialStep
import kotlinx.coroutines.delay
import app.model.BoardSize
import app.model.GameType

class HoverTutorialStep : TutorialStep() {

    override val title: CharSequence
        get() = getString(R.string.tutorial_hover_title)

    override val description: CharSequence
        get() = getString(R.string.tutorial_hover_desc)

    override suspend fun play(binding: GameFieldBinding): Boolean {
        val clicker = binding.gameField.clicker
        val game = puzzleFactory.create(
            GameType.CLASSIC,
            BoardSize(4, 4),
            TutorialConfig.defaultConfig()
        )
        binding.gameField.setGame(game)
        delay(1000)
        clicker.startGesture(0)

        delay(1000)

        val interpolator = AccelerateDecelerateInterpolator()
        TutorialConfig.tileOrder().forEach {
            // Every finishGesture in the order runs under the single startGesture(0), and each
            // call gets 500 and one shared interpolator.
            clicker.finishGesture(it, 500, interpolator)
            delay(600)
        }
        // release is called once, after the last tile in the order, and the step then returns
        // true.
        clicker.release()

        return true
    }
}
