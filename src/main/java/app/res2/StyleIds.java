/*
 * Holds reassignable int ids named by their hex value under the shared prefix 7f12, where
 * 0x7f120000 is 2131886080; the fields are not final, so they are not compile-time constants.
 */
package app.res2;

public abstract class StyleIds {
    /**
     * The first five entries, cf to 14a, are the top of the range; 0x14a is 330, giving
     * 2131886410.
     */
    public static int style_7f1200cf = 2131886287;
    public static int style_7f1200d0 = 2131886288;
    public static int style_7f1200d1 = 2131886289;
    public static int style_7f1200dd = 2131886301;
    public static int style_7f12014a = 2131886410;
    /**
     * The list restarts here at the lowest entry, 24 (36, giving 2131886116), and ascends to ce.
     */
    public static int style_7f120024 = 2131886116;
    public static int style_7f12002e = 2131886126;
    public static int style_7f12002f = 2131886127;
    public static int style_7f120030 = 2131886128;
    public static int style_7f120031 = 2131886129;
    public static int style_7f120045 = 2131886149;
    public static int style_7f120047 = 2131886151;
    public static int style_7f120073 = 2131886195;
    public static int style_7f120074 = 2131886196;
    public static int style_7f120090 = 2131886224;
    public static int style_7f120091 = 2131886225;
    public static int style_7f120092 = 2131886226;
    public static int style_7f12009e = 2131886238;
    public static int style_7f1200a7 = 2131886247;
    public static int style_7f1200a8 = 2131886248;
    public static int style_7f1200a9 = 2131886249;
    public static int style_7f1200aa = 2131886250;
    public static int style_7f1200ab = 2131886251;
    public static int style_7f1200ac = 2131886252;
    public static int style_7f1200b7 = 2131886263;
    public static int style_7f1200b8 = 2131886264;
    public static int style_7f1200bd = 2131886269;
    public static int style_7f1200be = 2131886270;
    public static int style_7f1200c6 = 2131886278;
    public static int style_7f1200cd = 2131886285;
    /**
     * 2131886286 is one below the first field's 2131886287, so the list starts and ends at
     * neighboring ids.
     */
    public static int style_7f1200ce = 2131886286;
}
