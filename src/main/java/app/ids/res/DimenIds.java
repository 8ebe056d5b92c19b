/*
 * Holds dimension resource IDs: eight fixed hex literals plus the default field padding, which is
 * read from the generated R class.
 */
package app.ids.res;

public abstract class DimenIds {
    public static int dimen7F07005D = 0x7F07005D;
    public static int dimen7F070091 = 0x7F070091;
    public static int dimen7F070095 = 0x7F070095;
    public static int dimen7F070096 = 0x7F070096;
    public static int dimen7F07009E = 0x7F07009E;
    public static int dimen7F070321 = 0x7F070321;
    public static int dimen7F070322 = 0x7F070322;
    public static int dimen7F070323 = 0x7F070323;
    public static int defaultFieldPadding = com.peltabex.fifteen2.R.dimen.default_field_padding;
}
