/*
 * Formats a millisecond count as whole minutes and two-digit seconds, dropping the milliseconds:
 * 83456 gives 1:23 and 59999 gives 0:59. The returned array belongs to the instance and is
 * overwritten by its next call.
 */
package app.time;

import kotlin.collections.ArraysKt;

public final class MinSecTimeFormatter implements TimeFormatter {
    /**
     * Length 4 matches 0:00, so results with a one-digit minute reuse it.
     */
    private char[] buffer = {'0', ':', '0', '0'};

    // Digits are written right to left into the shared scratch buffer, then the used tail is copied out.
    @Override // app.time.TimeFormatter
    public char[] format(long time) {
        long totalSeconds = time / 1000;
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60;
        int index = ArraysKt.getLastIndex(TimeFormatters.getBuffer());
        TimeFormatters.getBuffer()[index] = (char) ((seconds % 10) + 48);
        index--;
        TimeFormatters.getBuffer()[index] = (char) ((seconds / 10) + 48);
        index--;
        TimeFormatters.getBuffer()[index] = ':';
        index--;
        // A zero minute count still writes 0, so the output never starts with the colon. The three
        // fixed characters leave thirteen places for minute digits.
        if (minutes == 0) {
            TimeFormatters.getBuffer()[index] = '0';
            index--;
        } else {
            while (minutes > 0) {
                TimeFormatters.getBuffer()[index] = (char) ((minutes % 10) + 48);
                minutes /= 10;
                index--;
            }
        }
        // For 1:23, index ends at 11, so 16 - 11 - 1 = 4 chars are copied.
        int length = TimeFormatters.getBuffer().length - index - 1;
        if (this.buffer.length != length) {
            this.buffer = new char[length];
        }
        System.arraycopy(TimeFormatters.getBuffer(), index + 1, this.buffer, 0, length);
        return this.buffer;
    }

    public String toString() {
        return "MinSecTimeFormatter";
    }
}
