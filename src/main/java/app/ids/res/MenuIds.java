/*
 * Menu resource IDs: statistics comes from the generated R class and the rest are literals, with
 * 7F0F0002 absent.
 */
package app.ids.res;

public abstract class MenuIds {
    public static int statistics = com.peltabex.fifteen2.R.menu.statistics;
    public static int menu7F0F0000 = 0x7F0F0000;
    public static int menu7F0F0001 = 0x7F0F0001;
    public static int menu7F0F0003 = 0x7F0F0003;
    public static int menu7F0F0004 = 0x7F0F0004;
    public static int menu7F0F0005 = 0x7F0F0005;
}
