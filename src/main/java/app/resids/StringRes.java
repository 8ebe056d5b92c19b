/*
 * Holds four string resource ids as non-final int fields named after their values.
 */
package app.resids;

/**
 * String resource ids.
 */
public abstract class StringRes {

    public static int string_2131951620 = 2131951620;
    public static int string_2131952172 = 2131952172;
    public static int string_2131952184 = 2131952184;
    public static int string_2131952185 = 2131952185;

}
