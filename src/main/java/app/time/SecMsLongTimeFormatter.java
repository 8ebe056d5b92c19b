/*
 * Formats a millisecond count as total seconds and three-digit milliseconds, with no minute part:
 * 83456 gives 83.456 and 456 gives 0.456. The returned array is the instance's field and is reused
 * by its next call.
 */
package app.time;

import kotlin.collections.ArraysKt;

public final class SecMsLongTimeFormatter implements TimeFormatter {
    /**
     * Length 5 matches 0.000, so it is reused while the seconds stay at one digit.
     */
    private char[] buffer = {'0', '.', '0', '0', '0'};

    // Digits are written right to left into the shared scratch buffer, then the used tail is copied out.
    @Override // app.time.TimeFormatter
    public char[] format(long time) {
        long millis = time % 1000;
        long seconds = time / 1000;
        int index = ArraysKt.getLastIndex(TimeFormatters.getBuffer());
        TimeFormatters.getBuffer()[index] = (char) ((millis % 10) + 48);
        index--;
        TimeFormatters.getBuffer()[index] = (char) (((millis % 100) / 10) + 48);
        index--;
        TimeFormatters.getBuffer()[index] = (char) ((millis / 100) + 48);
        index--;
        TimeFormatters.getBuffer()[index] = '.';
        index--;
        // Seconds do not wrap at 60, so the whole count is written digit by digit. The four fixed
        // characters leave twelve places for it.
        if (seconds != 0) {
            while (seconds > 0) {
                TimeFormatters.getBuffer()[index] = (char) ((seconds % 10) + 48);
                seconds /= 10;
                index--;
            }
        } else {
            TimeFormatters.getBuffer()[index] = '0';
            index--;
        }
        // For 83.456, index ends at 9, giving 16 - 9 - 1 = 6 chars.
        int length = TimeFormatters.getBuffer().length - index - 1;
        if (this.buffer.length != length) {
            this.buffer = new char[length];
        }
        System.arraycopy(TimeFormatters.getBuffer(), index + 1, this.buffer, 0, length);
        return this.buffer;
    }

    public String toString() {
        return "SecMsLongTimeFormatter";
    }
}
