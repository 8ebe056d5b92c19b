package text

import android.content.Context

/**
 * Same as formatting.format; JvmStatic lets Java call it without INSTANCE.
 */
object TextHelper {
    /** The string resource with its markup (bold, italics) kept. */
    @JvmStatic
    fun getText(context: Context, id: Int): CharSequence = context.getText(id)
}
