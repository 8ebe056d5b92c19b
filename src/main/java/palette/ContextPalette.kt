/*
 * Resolves each game type's tile colour resource through the given context.
 */
package palette

import android.content.Context
import androidx.core.content.ContextCompat
import app.model.GameType
import com.peltabex.fifteen2.R

/** The default tile colour of each game type. */
class ContextPalette(private val context: Context) {

    fun getTileColor(type: GameType): Int = ContextCompat.getColor(
        context,
        when (type) {
            GameType.CLASSIC -> R.color.tile_color_classic
            GameType.SNAKE -> R.color.tile_color_snake
            GameType.SPIRAL -> R.color.tile_color_spiral
        }
    )
}
