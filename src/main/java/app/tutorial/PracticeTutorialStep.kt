/*
 * Colors the tiles from the context palette and loads a classic 4×4 board from the default config.
 * After one second it taps each tile from TutorialConfig.tileOrder, 300 ms apart.
 */
package app.tutorial

import com.peltabex.fifteen2.R
import app.ui.binding.GameFieldBinding
import app.tutorial.TutorialStep
import kotlinx.coroutines.delay
import app.model.BoardSize
import app.model.GameType
import palette.ContextPalette
import palette.PaletteColorProvider

class PracticeTutorialStep : TutorialStep() {

    override val title: CharSequence
        get() = getString(R.string.tutorial_practice_title)

    override val description: CharSequence
        get() = getString(R.string.tutorial_practice_desc)

    override fun configureBinding(binding: GameFieldBinding) {
        binding.gameField.tileColorProvider = PaletteColorProvider(ContextPalette(requireContext()))
    }

    override suspend fun play(binding: GameFieldBinding): Boolean {
        val game = puzzleFactory.create(
            GameType.CLASSIC,
            BoardSize(4, 4),
            TutorialConfig.defaultConfig()
        )

        binding.gameField.setGame(game)
        delay(1000)

        TutorialConfig.tileOrder().forEach {
            // This goes through the field's tap handler instead of the clicker used by the other
            // steps.
            binding.gameField.onTileIndexTapped(it)
            delay(300)
        }

        // Returns false, while the first-row, fog-of-war and hover steps return true.
        return false
    }
}
