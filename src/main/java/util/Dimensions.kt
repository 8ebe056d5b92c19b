/*
 * Converts density-independent pixels to pixels with the display metrics; the Int form truncates
 * toward zero.
 */
package util

import android.content.res.Resources
import android.util.TypedValue

fun dpToPx(dp: Float, resources: Resources): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

fun dpToPxInt(dp: Int, resources: Resources): Int = dpToPx(dp.toFloat(), resources).toInt()
