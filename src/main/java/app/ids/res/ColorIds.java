/*
 * Collects color resource IDs as public static ints that other code reads by field name. The
 * palette fields and the hover pointer color take their values from the generated R class when
 * this class is initialized. The remaining fields hold fixed hex literals whose names repeat their
 * values. No field is final, so any code can reassign one, and every later reader then sees the
 * new value. Nothing here checks that a literal still matches a real resource.
 */
package app.ids.res;

public abstract class ColorIds {
    /**
     * The default palette entry is its own field, separate from the numbered entries palette1 to
     * palette11.
     */
    public static int paletteDefault = com.peltabex.fifteen2.R.color.palette_default;
    /**
     * The eleven numbered palette IDs are separate fields rather than an array, so choosing one by
     * number needs an explicit mapping, for example 3 to palette3.
     */
    public static int palette1 = com.peltabex.fifteen2.R.color.palette1;
    public static int palette2 = com.peltabex.fifteen2.R.color.palette2;
    public static int palette3 = com.peltabex.fifteen2.R.color.palette3;
    public static int palette4 = com.peltabex.fifteen2.R.color.palette4;
    public static int palette5 = com.peltabex.fifteen2.R.color.palette5;
    public static int palette6 = com.peltabex.fifteen2.R.color.palette6;
    public static int palette7 = com.peltabex.fifteen2.R.color.palette7;
    public static int palette8 = com.peltabex.fifteen2.R.color.palette8;
    public static int palette9 = com.peltabex.fifteen2.R.color.palette9;
    public static int palette10 = com.peltabex.fifteen2.R.color.palette10;
    public static int palette11 = com.peltabex.fifteen2.R.color.palette11;
    /**
     * The literal color IDs are not in numeric order: 7F06001B to 7F060076 come after 7F060336,
     * and 7F060302 and 7F060303 are placed last, so find a value by its name rather than by its
     * position.
     */
    public static int color7F060304 = 0x7F060304;
    public static int color7F060305 = 0x7F060305;
    public static int color7F060306 = 0x7F060306;
    public static int color7F060307 = 0x7F060307;
    public static int color7F060308 = 0x7F060308;
    public static int color7F060309 = 0x7F060309;
    public static int color7F06030A = 0x7F06030A;
    public static int color7F06030B = 0x7F06030B;
    public static int color7F06030C = 0x7F06030C;
    public static int color7F06030D = 0x7F06030D;
    public static int color7F06030E = 0x7F06030E;
    public static int color7F06030F = 0x7F06030F;
    public static int color7F060310 = 0x7F060310;
    public static int color7F060311 = 0x7F060311;
    public static int color7F060312 = 0x7F060312;
    public static int color7F060313 = 0x7F060313;
    public static int color7F060314 = 0x7F060314;
    public static int color7F060315 = 0x7F060315;
    /**
     * Gaps start here: 7F060316, 7F060317 and values such as 7F06031A to 7F060322 have no field.
     */
    public static int color7F060318 = 0x7F060318;
    public static int color7F060319 = 0x7F060319;
    public static int color7F060323 = 0x7F060323;
    public static int color7F060324 = 0x7F060324;
    public static int color7F060332 = 0x7F060332;
    public static int color7F060335 = 0x7F060335;
    public static int color7F060336 = 0x7F060336;
    public static int color7F06001B = 0x7F06001B;
    public static int color7F06001C = 0x7F06001C;
    public static int color7F060023 = 0x7F060023;
    public static int color7F060024 = 0x7F060024;
    public static int color7F06002B = 0x7F06002B;
    public static int color7F060034 = 0x7F060034;
    public static int color7F060035 = 0x7F060035;
    public static int color7F060064 = 0x7F060064;
    public static int color7F060065 = 0x7F060065;
    public static int color7F060068 = 0x7F060068;
    public static int color7F060069 = 0x7F060069;
    public static int color7F06006A = 0x7F06006A;
    public static int color7F06006B = 0x7F06006B;
    public static int color7F06006C = 0x7F06006C;
    public static int color7F06006D = 0x7F06006D;
    public static int color7F06006E = 0x7F06006E;
    public static int color7F06006F = 0x7F06006F;
    public static int color7F060070 = 0x7F060070;
    public static int color7F060071 = 0x7F060071;
    public static int color7F060072 = 0x7F060072;
    public static int color7F060073 = 0x7F060073;
    public static int color7F060074 = 0x7F060074;
    public static int color7F060075 = 0x7F060075;
    public static int color7F060076 = 0x7F060076;
    public static int color7F060302 = 0x7F060302;
    public static int color7F060303 = 0x7F060303;
    /**
     * This value is read from the R class like the palette fields, so it follows whatever value
     * the generated class assigns, unlike the literals above.
     */
    public static int defaultHoverPointerColor = com.peltabex.fifteen2.R.color.default_hover_pointer_color;
}
