/*
 * Holds reassignable int ids named by their hex value in ascending order; for example 0x7f080089
 * is 2131230857. Because the fields are not final, they cannot serve as switch case labels.
 */
package app.res2;

public abstract class ColorIds {
    public static int color_7f080089 = 2131230857;
    public static int color_7f0800c2 = 2131230914;
    public static int color_7f0800c4 = 2131230916;
    public static int color_7f0800cc = 2131230924;
    public static int color_7f0800cd = 2131230925;
    public static int color_7f0800ce = 2131230926;
    public static int color_7f0800d7 = 2131230935;
    public static int color_7f0800d8 = 2131230936;
    public static int color_7f0800da = 2131230938;
    public static int color_7f0800e0 = 2131230944;
    public static int color_7f0800f0 = 2131230960;
}
