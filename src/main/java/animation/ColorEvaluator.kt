package animation

import android.animation.TypeEvaluator
import androidx.core.graphics.ColorUtils

/** Blends two ARGB colours channel by channel. */
class ColorEvaluator : TypeEvaluator<Int> {
    /**
     * Fraction 0 gives startValue and 1 gives endValue; alpha is blended too.
     */
    override fun evaluate(fraction: Float, startValue: Int, endValue: Int): Int = ColorUtils.blendARGB(startValue, endValue, fraction)
}
