/*
 * Loads a classic 4×4 board from the first-row config without animation and gives tiles 1 and 2 to
 * a GroupColorProvider. It then clicks each tile from TutorialConfig.firstRowTiles once, a second
 * apart, and returns true.
 */
package app.tutorial

import com.peltabex.fifteen2.R
import app.ui.binding.GameFieldBinding
import app.tutorial.TutorialStep
import kotlinx.coroutines.delay
import app.model.BoardSize
import app.model.GameType
import formatting.format

/**
 * Demonstrates solving the first row of a 4×4 board.
 */
class FirstRowTutorialStep : TutorialStep() {

    override val title: CharSequence
        get() = getString(R.string.tutorial_first_row_1_title)

    override val description: CharSequence
        get() = format(requireContext(), R.string.tutorial_first_row_1_desc)

    /**
     * GroupColorProvider gets a single set here, against two sets in the fog-of-war step.
     */
    override fun configureBinding(binding: GameFieldBinding) {
        binding.gameField.tileColorProvider =
            GroupColorProvider(
                setOf(1, 2),
            )
    }

    override suspend fun play(binding: GameFieldBinding): Boolean {
        val game = puzzleFactory.create(
            GameType.CLASSIC,
            BoardSize(4, 4),
            TutorialConfig.firstRowConfig()
        )
        binding.gameField.setGame(game, animate = false)
        val clicker = binding.gameField.clicker

        // The tiles are played once in list order, so n tiles take about n seconds. An empty list
        // returns true at once, with no clicks.
        TutorialConfig.firstRowTiles().forEach {
            delay(1000)
            clicker.click(it)
        }

        return true
    }
}
