/*
 * Holds animation resource IDs: two fixed hex literals and two read from the generated R class.
 */
package app.ids.res;

public abstract class AnimIds {
    public static int anim7F01001C = 0x7F01001C;
    public static int anim7F01001D = 0x7F01001D;
    public static int pageEnter = com.peltabex.fifteen2.R.anim.page_enter;
    public static int pageExit = com.peltabex.fifteen2.R.anim.page_exit;
}
