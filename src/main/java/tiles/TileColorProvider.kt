package tiles

import android.content.Context
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import app.model.ColorType
import app.model.GameMode
import app.settings.GameSettings
import colors.OnTileColors
import colors.TileColors
import engine.Game
import palette.ContextPalette

/** The colours a FieldView paints its tiles with. */
interface TileColorProvider {

    /** The colour of the tile numbered [number] of [game]. */
    fun getTileColor(game: Game, number: Int): Int

    /** The colour of that tile's face; by default whichever of dark and white reads better on it. */
    fun getTextColor(game: Game, number: Int, tileColor: Int): Int = OnTileColors.onTileColor(tileColor)
}

/** The factory MainActivity names `TileColorProvider(context, settings)`. */
fun TileColorProvider(context: Context, settings: GameSettings) = TileColorProviderFactory(context, settings)

/**
 * Tile colours from the settings: the stored tile colour (else the game type's colour), the
 * stored layer colours (else the first tile colours) and the colour type.
 */
class TileColorProviderFactory(private val context: Context, private val settings: GameSettings) {

    /** For the stored game mode and colour type. */
    fun create(): TileColorProvider = forGameMode(settings.gameMode)

    // An alias of create; each call builds a new provider from the current settings.
    fun provide(): TileColorProvider = create()

    /** HARD mode paints every tile alike, so colours give away no tile. */
    fun forGameMode(mode: GameMode): TileColorProvider =
        forColorType(if (mode == GameMode.HARD) ColorType.DEFAULT else settings.colorType)

    fun forColorType(type: ColorType): TileColorProvider {
        val palette = TileColors(context).getColors()
        // Missing layer colours cycle through the palette: with 3 palette colours, layer 4 takes
        // palette[1].
        val layers = IntArray(type.layers) { settings.getLayerColor(it) ?: palette[it % palette.size] }
        // Null entries fall back to the contrast colour in getTextColor.
        val layerText = Array(type.layers) { settings.getLayerColorSecondary(it) }
        return ColorTypeProvider(type, settings.tileColorOrNull, ContextPalette(context), layers, layerText, palette)
    }
}

private class ColorTypeProvider(
    private val type: ColorType,
    private val tileColor: Int?,
    private val palette: ContextPalette,
    private val layers: IntArray,
    private val layerText: Array<Int?>,
    private val randomPalette: List<Int>,
) : TileColorProvider {

    /**
     * A random colour is fixed per tile number for this provider's life, so tiles keep it across
     * redraws.
     */
    private val randomColors = HashMap<Int, Int>()

    /** The layer of a tile: its fringe (nearer of goal row and column), goal row or goal column. */
    private fun layer(game: Game, number: Int): Int {
        // Layers come from the goal cell, not the current one, so a tile keeps its colour as it
        // moves.
        val cell = game.goal.indexOf(number)
        val row = cell / game.width
        val column = cell % game.width
        return when (type) {
            // Example, width 4: goal cell 6 is row 1, column 2, so its fringe layer is 1.
            ColorType.FRINGE, ColorType.FRINGE3 -> minOf(row, column)
            ColorType.ROWS -> row
            else -> column
        } % layers.size
    }

    override fun getTileColor(game: Game, number: Int): Int {
        val base = tileColor ?: palette.getTileColor(game.type)
        return when (type) {
            ColorType.DEFAULT -> base
            // Tiles off their goal cell are blended 60% toward grey; tiles on it keep the base
            // colour.
            ColorType.SOLVED -> if (game.cellOf(number) == game.goal.indexOf(number)) base else ColorUtils.blendARGB(base, Color.GRAY, 0.6f)
            // Darkens up to 40% along the goal: goal index 8 of 16 blends 20% toward black.
            ColorType.TONAL -> ColorUtils.blendARGB(base, Color.BLACK, 0.4f * game.goal.indexOf(number) / game.goal.size)
            ColorType.RANDOM -> randomColors.getOrPut(number) { randomPalette.random() }
            else -> layers[layer(game, number)]
        }
    }

    override fun getTextColor(game: Game, number: Int, tileColor: Int): Int =
        (if (type.usesLayers()) layerText[layer(game, number)] else null) ?: OnTileColors.onTileColor(tileColor)
}
