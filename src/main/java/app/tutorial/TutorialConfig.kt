package app.tutorial

import app.presets.ScramblePresets

/**
 * The 4×4 classic boards of the tutorial pages and the tiles each page moves, one tile a move.
 * firstRowTiles() takes firstRowConfig() to fogOfWarConfig() (tiles 1 and 2 placed);
 * fogOfWarTiles() then places 3 and 4. tileOrder() solves defaultConfig().
 */
@Suppress("UNCHECKED_CAST")
object TutorialConfig {

    /**
     * The presets list is cast without checking its elements, so they must all be Ints.
     */
    fun defaultConfig(): List<Int> = ScramblePresets.INSTANCE.classicScramble as List<Int>

    fun tileOrder(): List<Int> = ScramblePresets.INSTANCE.solution as List<Int>

    /**
     * Sixteen values, each of 0 to 15 exactly once, for the 4×4 board.
     */
    fun firstRowConfig(): List<Int> = listOf(9, 4, 0, 8, 6, 1, 7, 3, 14, 2, 11, 12, 13, 5, 10, 15)

    /**
     * Tiles are tapped in this order; a number may come back, such as 1 and 2 here.
     */
    fun firstRowTiles(): List<Int> = listOf(4, 1, 2, 14, 6, 9, 1, 2)

    fun fogOfWarConfig(): List<Int> = listOf(1, 2, 4, 8, 9, 0, 7, 3, 6, 14, 11, 12, 13, 5, 10, 15)

    fun fogOfWarTiles(): List<Int> = listOf(7, 3, 8, 4, 3)
}
