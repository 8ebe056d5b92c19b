/*
 * Two drawable resource IDs, stored as fixed hex literals.
 */
package app.ids.res;

public abstract class DrawableIds {
    public static int drawable7F0800A8 = 0x7F0800A8;
    public static int drawable7F0800A9 = 0x7F0800A9;
}
