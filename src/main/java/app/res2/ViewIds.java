/*
 * Holds a flat table of reassignable int ids with no behavior, each name giving its value in hex
 * under the shared prefix 7f0a, where 0x7f0a0000 is 2131361792. Since the fields are not final,
 * they cannot be used as switch case labels and any code can change them.
 */
package app.res2;

public abstract class ViewIds {
    /**
     * The first run ascends from 13a (314, giving 2131362106) to 230 (2131362352).
     */
    public static int view_7f0a013a = 2131362106;
    public static int view_7f0a013d = 2131362109;
    public static int view_7f0a013e = 2131362110;
    public static int view_7f0a0144 = 2131362116;
    public static int view_7f0a0146 = 2131362118;
    public static int view_7f0a014a = 2131362122;
    /**
     * Entries 14e through 153 hold six consecutive values, 2131362126 to 2131362131.
     */
    public static int view_7f0a014e = 2131362126;
    public static int view_7f0a014f = 2131362127;
    public static int view_7f0a0150 = 2131362128;
    public static int view_7f0a0151 = 2131362129;
    public static int view_7f0a0152 = 2131362130;
    public static int view_7f0a0153 = 2131362131;
    public static int view_7f0a01c1 = 2131362241;
    public static int view_7f0a01d4 = 2131362260;
    public static int view_7f0a01d5 = 2131362261;
    public static int view_7f0a020c = 2131362316;
    public static int view_7f0a020d = 2131362317;
    public static int view_7f0a020f = 2131362319;
    public static int view_7f0a0210 = 2131362320;
    public static int view_7f0a0211 = 2131362321;
    public static int view_7f0a0212 = 2131362322;
    public static int view_7f0a0213 = 2131362323;
    public static int view_7f0a0214 = 2131362324;
    public static int view_7f0a0230 = 2131362352;
    /**
     * The list restarts here at the low end, 06c (2131361900), and ascends to 139.
     */
    public static int view_7f0a006c = 2131361900;
    public static int view_7f0a0078 = 2131361912;
    public static int view_7f0a007a = 2131361914;
    public static int view_7f0a0087 = 2131361927;
    public static int view_7f0a00a0 = 2131361952;
    public static int view_7f0a00a1 = 2131361953;
    public static int view_7f0a00d6 = 2131362006;
    public static int view_7f0a00f6 = 2131362038;
    public static int view_7f0a0114 = 2131362068;
    public static int view_7f0a0115 = 2131362069;
    public static int view_7f0a0116 = 2131362070;
    public static int view_7f0a0119 = 2131362073;
    public static int view_7f0a011b = 2131362075;
    public static int view_7f0a011c = 2131362076;
    public static int view_7f0a011e = 2131362078;
    public static int view_7f0a0125 = 2131362085;
    public static int view_7f0a012c = 2131362092;
    public static int view_7f0a012e = 2131362094;
    public static int view_7f0a012f = 2131362095;
    public static int view_7f0a0130 = 2131362096;
    public static int view_7f0a0131 = 2131362097;
    public static int view_7f0a0135 = 2131362101;
    public static int view_7f0a0136 = 2131362102;
    public static int view_7f0a0137 = 2131362103;
    public static int view_7f0a0138 = 2131362104;
    /**
     * 2131362105 is one below the first field's 2131362106, so the two numerically adjacent ids
     * sit at opposite ends of the list.
     */
    public static int view_7f0a0139 = 2131362105;
}
