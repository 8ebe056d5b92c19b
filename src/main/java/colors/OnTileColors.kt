package colors

import android.content.Context
import android.graphics.Color
import androidx.core.graphics.ColorUtils

/** The colour of text drawn on a tile: dark on light tiles, white on dark ones. */
class OnTileColors(@Suppress("UNUSED_PARAMETER") context: Context) {

    fun getOnTileColor(tileColor: Int): Int = onTileColor(tileColor)

    companion object {
        private const val DARK = 0xDE000000.toInt()

        @JvmStatic
        fun onTileColor(tileColor: Int): Int = if (ColorUtils.calculateLuminance(tileColor) > 0.4) DARK else Color.WHITE
    }
}
