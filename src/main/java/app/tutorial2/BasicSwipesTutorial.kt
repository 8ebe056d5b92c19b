/*
 * Tutorial step that loads a fresh board, then loops forever, animating seven tile swaps with
 * value 500 and one shared accelerate-decelerate interpolator. Swaps are two seconds apart, and
 * the loop ends only when its coroutine is cancelled, so play never returns.
 */
package app.tutorial2

import android.view.animation.AccelerateDecelerateInterpolator
import app.games.TutorialGames
import com.peltabex.fifteen2.R
import app.tutorial.TutorialStep
import app.ui.binding.GameFieldBinding
import kotlinx.coroutines.delay

class BasicSwipesTutorial : TutorialStep() {

    override val title: CharSequence
        get() = getString(R.string.tutorial_controls_basic_swipes_title)

    override val description: CharSequence
        get() = getString(R.string.tutorial_controls_basic_swipes_desc)

    override suspend fun play(binding: GameFieldBinding): Boolean {
        val game = TutorialGames.create(boardSize)
        binding.gameField.setGame(game, animate = false)
        val clicker = binding.gameField.clicker
        // Created once outside the loop and reused for every swap.
        val interpolator = AccelerateDecelerateInterpolator()
        while (true) {
            // This wait and the one at the end of the loop add up to two seconds between passes,
            // matching the spacing of the swaps within a pass.
            delay(1000)
            clicker.swapTiles(1, 0, 500, interpolator)
            delay(2000)
            clicker.swapTiles(6, 0, 500, interpolator)
            delay(2000)
            clicker.swapTiles(1, 6, 500, interpolator)
            delay(2000)
            // The sequence starts with the positions 1, 6, 15, 11 and 13 that the clicks tutorial
            // taps.
            clicker.swapTiles(15, 0, 500, interpolator)
            delay(2000)
            clicker.swapTiles(11, 0, 500, interpolator)
            delay(2000)
            clicker.swapTiles(13, 15, 500, interpolator)
            delay(2000)
            clicker.swapTiles(13, 0, 500, interpolator)
            delay(1000)
        }
    }
}
