/*
 * A single theme attribute ID, held as a fixed hex literal.
 */
package app.ids.theme;

public abstract class ThemeAttrIds {
    public static int attr7F04013E = 0x7F04013E;
}
