/*
 * Loads a classic 4×4 board from the fog-of-war config without animation and gives two tile groups
 * to a GroupColorProvider. It then clicks each tile from TutorialConfig.fogOfWarTiles once, a
 * second apart, and returns true.
 */
package app.tutorial

import com.peltabex.fifteen2.R
import app.ui.binding.GameFieldBinding
import app.tutorial.TutorialStep
import kotlinx.coroutines.delay
import app.model.BoardSize
import app.model.GameType
import formatting.format

class FogOfWarTutorialStep : TutorialStep() {

    override val title: CharSequence
        get() = getString(R.string.tutorial_first_fow_2_title)

    override val description: CharSequence
        get() = format(requireContext(), R.string.tutorial_first_fow_2_desc)

    override fun configureBinding(binding: GameFieldBinding) {
        // Two sets are passed in this order: 3 and 4 first, then 1 and 2.
        binding.gameField.tileColorProvider = GroupColorProvider(
            setOf(3, 4),
            setOf(1, 2)
        )
    }

    override suspend fun play(binding: GameFieldBinding): Boolean {
        val game = puzzleFactory.create(
            GameType.CLASSIC,
            BoardSize(4, 4),
            TutorialConfig.fogOfWarConfig()
        )
        binding.gameField.setGame(game, animate = false)
        val clicker = binding.gameField.clicker

        // A list of n tiles takes about n seconds, and an empty list returns true at once.
        TutorialConfig.fogOfWarTiles().forEach {
            delay(1000)
            clicker.click(it)
        }

        return true
    }
}
