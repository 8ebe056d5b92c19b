/*
 * Holds navigation resource IDs as hex literals, plus one field read from R.
 */
package app.ids.res;

public abstract class NavigationIds {
    /**
     * Read from R.plurals, a plurals resource, not a navigation graph.
     */
    public static int sessionCount = com.peltabex.fifteen2.R.plurals.statistics_session_count;
    public static int navigation7F110001 = 0x7F110001;
    public static int navigation7F110002 = 0x7F110002;
    public static int navigation7F110003 = 0x7F110003;
    public static int navigation7F110004 = 0x7F110004;
    public static int navigation7F110005 = 0x7F110005;
    public static int navigation7F110006 = 0x7F110006;
}
