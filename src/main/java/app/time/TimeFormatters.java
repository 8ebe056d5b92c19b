/*
 * Shared support for the time formatters. All four implementations write into one static 16-char
 * scratch array. format turns a formatter's result into a String, and formatterFor maps each
 * TimeFormat value to a new formatter. Because the scratch array is shared, format calls on any
 * formatters must not overlap.
 */
package app.time;

import app.model.TimeFormat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimeFormatters {
    private static final char[] buffer = new char[16];

    public static final char[] getBuffer() {
        return buffer;
    }

    public static final String format(TimeFormatter formatter, long time) {
        Intrinsics.checkNotNullParameter(formatter, "<this>");
        // new String copies the chars, so the result survives the formatter reusing its array.
        return new String(formatter.format(time));
    }

    public static final TimeFormatter formatterFor(TimeFormat timeFormat) {
        Intrinsics.checkNotNullParameter(timeFormat, "<this>");
        // Each call returns a fresh instance, so separate callers do not share an output array. An
        // unlisted enum value throws.
        switch (timeFormat) {
            case MIN_SEC:
                return new MinSecTimeFormatter();
            case MIN_SEC_MS:
                return new MinSecMsTimeFormatter();
            case MIN_SEC_MS_LONG:
                return new MinSecMsLongTimeFormatter();
            case SEC_MS_LONG:
                return new SecMsLongTimeFormatter();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
