/*
 * Holds reassignable int ids in ascending order, each name spelling its value in hex under the
 * shared prefix 7f0d. Gaps such as 0x0036 to 0x0058 mean the values are not contiguous.
 */
package app.res2;

public abstract class LayoutIds {
    /**
     * 0x7f0d0000 is 2131558400, and adding 0x28 (40) gives this 2131558440.
     */
    public static int layout_7f0d0028 = 2131558440;
    public static int layout_7f0d0034 = 2131558452;
    public static int layout_7f0d0035 = 2131558453;
    public static int layout_7f0d0036 = 2131558454;
    public static int layout_7f0d0058 = 2131558488;
    public static int layout_7f0d0059 = 2131558489;
    public static int layout_7f0d005a = 2131558490;
    public static int layout_7f0d005c = 2131558492;
    public static int layout_7f0d005d = 2131558493;
    public static int layout_7f0d005e = 2131558494;
    public static int layout_7f0d0067 = 2131558503;
    public static int layout_7f0d0068 = 2131558504;
    public static int layout_7f0d0069 = 2131558505;
    public static int layout_7f0d006b = 2131558507;
    public static int layout_7f0d006d = 2131558509;
    public static int layout_7f0d0070 = 2131558512;
    public static int layout_7f0d0071 = 2131558513;
    public static int layout_7f0d0076 = 2131558518;
    public static int layout_7f0d0077 = 2131558519;
}
