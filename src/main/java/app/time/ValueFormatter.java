/*
 * Numeric and color helpers: a weighted brightness of an RGB int, a per-second rate and its
 * three-decimal text, and a six-digit hex color string.
 */
package app.time;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class ValueFormatter {
    /**
     * The red, green and blue bytes are weighted 0.375, 0.5 and 0.125, which sum to 1, so results
     * range from 0 to 255. White 0xFFFFFF gives 255 and pure blue 0x0000FF gives 31.875; the alpha
     * byte is ignored.
     */
    public static final float luminance(int color) {
        return (((color >> 16) & 255) * 0.375f) + (((color >> 8) & 255) * 0.5f) + ((color & 255) * 0.125f);
    }

    public static final String formatRate(float value, long millis) {
        // Formats with the default locale, so the decimal separator can differ between devices; a
        // rate of 2.5 prints as 2.500.
        String formatted = String.format("%.3f", Arrays.copyOf(new Object[]{Float.valueOf(rate(value, millis))}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(this, *args)");
        return formatted;
    }

    public static final String formatRateInt(int value, long millis) {
        return formatRate(value, millis);
    }

    public static final String toHex(int color) {
        // Only the low 24 bits are used, so alpha is dropped: 0xFF102030 gives 102030, in
        // lowercase hex.
        String formatted = String.format("%02x%02x%02x", Arrays.copyOf(new Object[]{Integer.valueOf((color >> 16) & 255), Integer.valueOf((color >> 8) & 255), Integer.valueOf(color & 255)}, 3));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(this, *args)");
        return formatted;
    }

    public static final float rate(float value, long millis) {
        // A zero duration gives 0 instead of dividing by zero. Otherwise the value per millisecond
        // is scaled to per second, so 7 over 2000 ms gives 3.5.
        if (millis == 0) {
            return 0.0f;
        }
        return (value / millis) * 1000.0f;
    }

    public static final float rateInt(int value, long millis) {
        return rate(value, millis);
    }
}
