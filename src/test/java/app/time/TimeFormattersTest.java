/*
 * Checks the timer text that each time format produces for 83 456 ms: minutes and seconds, then
 * tenths, then milliseconds, and finally total seconds with milliseconds.
 */
package app.time;

import static org.junit.Assert.assertEquals;

import app.model.TimeFormat;

import org.junit.Test;

public class TimeFormattersTest {

    @Test
    public void timerTextFollowsEachTimeFormat() {
        String[] expected = {"1:23", "1:23.4", "1:23.456", "83.456"};
        TimeFormat[] formats = {TimeFormat.MIN_SEC, TimeFormat.MIN_SEC_MS, TimeFormat.MIN_SEC_MS_LONG, TimeFormat.SEC_MS_LONG};
        for (int i = 0; i < formats.length; i++) {
            assertEquals(expected[i], TimeFormatters.format(TimeFormatters.formatterFor(formats[i]), 83_456L));
        }
    }
}
