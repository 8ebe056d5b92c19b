/*
 * Two style IDs as literals. preferences reads R.xml.preferences, an XML resource.
 */
package app.ids.res;

public abstract class StyleIds {
    public static int style7F150001 = 0x7F150001;
    public static int style7F150002 = 0x7F150002;
    public static int preferences = com.peltabex.fifteen2.R.xml.preferences;
}
