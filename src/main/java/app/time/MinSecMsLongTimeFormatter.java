/*
 * Formats a millisecond count as minutes, two-digit seconds and three-digit milliseconds: 83456
 * has millis 456, seconds 23 and minutes 1, giving 1:23.456. The returned array is the instance's
 * own field and is overwritten by the next call, so callers that keep the text must copy it, as
 * TimeFormatters.format does.
 */
package app.time;

import kotlin.collections.ArraysKt;

public final class MinSecMsLongTimeFormatter implements TimeFormatter {
    /**
     * Starts at length 8, the length of 0:00.000, so results with a one-digit minute reuse it
     * without allocating.
     */
    private char[] buffer = {'0', ':', '0', '0', '.', '0', '0', '0'};

    // Digits are written right to left into the shared scratch buffer, then the used tail is copied out.
    @Override // app.time.TimeFormatter
    public char[] format(long time) {
        long millis = time % 1000;
        long totalSeconds = time / 1000;
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60;
        int index = ArraysKt.getLastIndex(TimeFormatters.getBuffer());
        TimeFormatters.getBuffer()[index] = (char) ((millis % 10) + 48);
        index--;
        TimeFormatters.getBuffer()[index] = (char) (((millis % 100) / 10) + 48);
        index--;
        TimeFormatters.getBuffer()[index] = (char) ((millis / 100) + 48);
        index--;
        TimeFormatters.getBuffer()[index] = '.';
        index--;
        TimeFormatters.getBuffer()[index] = (char) ((seconds % 10) + 48);
        index--;
        TimeFormatters.getBuffer()[index] = (char) ((seconds / 10) + 48);
        index--;
        TimeFormatters.getBuffer()[index] = ':';
        index--;
        // Zero minutes still writes a single 0; otherwise minute digits are written least
        // significant first. The seven fixed characters leave room for nine minute digits in the
        // 16-char scratch.
        if (minutes != 0) {
            while (minutes > 0) {
                TimeFormatters.getBuffer()[index] = (char) ((minutes % 10) + 48);
                minutes /= 10;
                index--;
            }
        } else {
            TimeFormatters.getBuffer()[index] = '0';
            index--;
        }
        // index ends one before the first written char, so this is the number of chars written;
        // for 1:23.456 it is 16 - 7 - 1 = 8.
        int length = TimeFormatters.getBuffer().length - index - 1;
        // The array is reallocated only when the length changes, for example from 8 to 9 when
        // minutes reach 10.
        if (this.buffer.length != length) {
            this.buffer = new char[length];
        }
        System.arraycopy(TimeFormatters.getBuffer(), index + 1, this.buffer, 0, length);
        return this.buffer;
    }

    public String toString() {
        return "MinSecMsLongTimeFormatter";
    }
}
