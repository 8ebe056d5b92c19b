/*
 * Cycles through every GameType on a 4×4 board, showing each new game for five seconds, and
 * repeats until cancelled. Its TileAnimator uses the ascending-number grouping with a 100 group
 * delay.
 */
package app.tutorial

import com.peltabex.fifteen2.R
import app.ui.binding.GameFieldBinding
import app.tutorial.TutorialStep
import kotlinx.coroutines.delay
import app.model.AnimationSpeed
import app.model.BoardSize
import app.model.GameType
import animation.TileAnimator

class GameTypesTutorialStep : TutorialStep() {

    override val title: CharSequence
        get() = getString(R.string.tutorial_game_types_title)

    override val description: CharSequence
        get() = getString(R.string.tutorial_game_types_desc)

    override fun configureBinding(binding: GameFieldBinding) {
        binding.gameField.tileAnimator = TileAnimator(
            500,
            AnimationSpeed.NORMAL.duration,
            groupings = arrayOf(
                TileAnimator.AnimationGrouping.NUMBER_ASC_NO_GROUP
            ),
            groupDelay = 100
        )
    }

    /**
     * play never returns normally: cancellation during delay(5000) is the only way out of the
     * loop.
     */
    override suspend fun play(binding: GameFieldBinding): Boolean {
        while (true) {
            // values() follows declaration order, so with k types one full cycle takes 5k seconds.
            GameType.values()
                .forEach {
                    // newGame is used here instead of create with a TutorialConfig, so each type
                    // gets a fresh game.
                    val game = puzzleFactory.newGame(it, BoardSize(4, 4))
                    binding.gameField.setGame(game)
                    delay(5000)
                }
        }
    }
}
