package app.tutorial

import engine.Game
import tiles.TileColorProvider

/** Paints each group of tiles in its own colour (the first group first) and the other tiles grey. */
class GroupColorProvider(private vararg val groups: Set<Int>) : TileColorProvider {

    override fun getTileColor(game: Game, number: Int): Int {
        // A number in several groups takes the first one's colour.
        val group = groups.indexOfFirst { number in it }
        // Beyond three groups the colours repeat: the fourth group gets the first colour.
        return if (group < 0) OTHER else COLORS[group % COLORS.size]
    }

    private companion object {
        const val OTHER = 0xFF9E9E9E.toInt()
        val COLORS = intArrayOf(0xFF1E88E5.toInt(), 0xFF43A047.toInt(), 0xFFFB8C00.toInt())
    }
}
