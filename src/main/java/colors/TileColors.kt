package colors

import android.content.Context
import com.peltabex.fifteen2.R

/** The tile colours a player can choose from. */
class TileColors(private val context: Context) {

    fun getColors(): List<Int> {
        val array = context.resources.obtainTypedArray(R.array.tile_colors)
        // Entries that are not colours read as 0; the values are copied out before recycle.
        val colors = List(array.length()) { array.getColor(it, 0) }
        array.recycle()
        return colors
    }
}
