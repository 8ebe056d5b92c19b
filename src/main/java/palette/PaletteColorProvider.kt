package palette

import engine.Game
import tiles.TileColorProvider

/** Paints every tile in the palette colour of the game's type. */
class PaletteColorProvider(private val palette: ContextPalette) : TileColorProvider {

    /**
     * The number is ignored: all tiles of a game share one colour.
     */
    override fun getTileColor(game: Game, number: Int): Int = palette.getTileColor(game.type)
}
