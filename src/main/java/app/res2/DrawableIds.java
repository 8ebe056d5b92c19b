/*
 * Holds four reassignable int ids with consecutive values 2130837529 through 2130837532.
 */
package app.res2;

public abstract class DrawableIds {
    public static int drawable_7f020019 = 2130837529;
    public static int drawable_7f02001a = 2130837530;
    public static int drawable_7f02001b = 2130837531;
    public static int drawable_7f02001c = 2130837532;
}
