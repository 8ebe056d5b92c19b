/*
 * Returns its int argument unchanged; AppLog sets its level constants through it.
 */
package app.time;

public abstract class Ints {
    public static int identity(int value) {
        return value;
    }
}
