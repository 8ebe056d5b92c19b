/*
 * Tutorial step that loads a fresh tutorial board without animation, then repeatedly taps
 * positions 1, 6, 1 and then 15, 11, 13, 13, one second apart. The loop has no exit, so play never
 * returns and ends only when its coroutine is cancelled.
 */
package app.tutorial2

import app.games.TutorialGames
import com.peltabex.fifteen2.R
import app.tutorial.TutorialStep
import app.ui.binding.GameFieldBinding
import kotlinx.coroutines.delay

class BasicClicksTutorial : TutorialStep() {

    override val title: CharSequence
        get() = getString(R.string.tutorial_controls_basic_clicks_title)

    override val description: CharSequence
        get() = getString(R.string.tutorial_controls_basic_clicks_desc)

    override suspend fun play(binding: GameFieldBinding): Boolean {
        val game = TutorialGames.create(boardSize)
        binding.gameField.setGame(game, animate = false)
        val clicker = binding.gameField.clicker
        while (true) {
            // Each pass repeats the same seven taps.
            val firstClicks = listOf(1, 6, 1)
            val secondClicks = listOf(15, 11, 13, 13)
            for (i in firstClicks) {
                delay(1000)
                clicker.click(i)
            }
            for (i in secondClicks) {
                delay(1000)
                clicker.click(i)
            }
        }
    }
}
