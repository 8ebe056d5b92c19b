/*
 * Single-method contract that turns a time in milliseconds into characters;
 * TimeFormatters.formatterFor returns its four implementations.
 */
package app.time;

public interface TimeFormatter {
    /**
     * The implementations here return an array they reuse on later calls, so callers copy it
     * before the next format call.
     */
    char[] format(long time);
}
