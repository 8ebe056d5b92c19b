/*
 * Replays a fixed demo on a classic 4×4 board built from the default tutorial config. Each pass
 * clicks tiles one second apart, then runs animated swaps 1.5 seconds apart. The passes repeat
 * until the coroutine running play is cancelled.
 */
package app.tutorial

import android.view.animation.AccelerateDecelerateInterpolator
import com.peltabex.fifteen2.R
import app.ui.binding.GameFieldBinding
import app.tutorial.TutorialStep
import kotlinx.coroutines.delay
import app.model.BoardSize
import app.model.GameType

class ControlsTutorialStep : TutorialStep() {

    override val title: CharSequence
        get() = getString(R.string.tutorial_controls_title)

    override val description: CharSequence
        get() = getString(R.string.tutorial_controls_desc)

    override suspend fun play(binding: GameFieldBinding): Boolean {
        val game = puzzleFactory.create(
            GameType.CLASSIC,
            BoardSize(4, 4),
            TutorialConfig.defaultConfig()
        )
        binding.gameField.setGame(game)
        val clicker = binding.gameField.clicker
        // Created once, outside the loop, and passed to every swap in every pass.
        val interpolator = AccelerateDecelerateInterpolator()

        // There is no return path: play ends only when cancellation reaches one of the delay
        // calls.
        while (true) {
            listOf(4, 15, 10).forEach {
                delay(1000)
                clicker.click(it)
            }

            delay(1000)
            clicker.click(4)

            // Tiles 2, 9 and 1 are each swapped with 0 in turn, and each call gets 500 and the
            // shared interpolator.
            listOf(2, 9, 1).forEach {
                delay(1500)
                clicker.swapTiles(
                    it, 0, 500, interpolator
                )
            }

            delay(1500)
            clicker.swapTiles(
                2, 9, 500, interpolator
            )

            delay(1000)
        }
    }
}
