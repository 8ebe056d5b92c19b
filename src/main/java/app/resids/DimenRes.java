/*
 * Holds dimension resource ids as public static int fields, each valued at the number in its name
 * and listed in ascending order; being non-final, they could be reassigned at runtime.
 */
package app.resids;

/**
 * Dimension resource ids.
 */
public abstract class DimenRes {

    public static int dimen_2131165206 = 2131165206;
    public static int dimen_2131165207 = 2131165207;
    public static int dimen_2131165225 = 2131165225;
    public static int dimen_2131165226 = 2131165226;
    public static int dimen_2131165238 = 2131165238;
    public static int dimen_2131165239 = 2131165239;
    public static int dimen_2131165243 = 2131165243;
    public static int dimen_2131165244 = 2131165244;
    public static int dimen_2131165245 = 2131165245;
    public static int dimen_2131165991 = 2131165991;
    public static int dimen_2131165992 = 2131165992;
    public static int dimen_2131165994 = 2131165994;
    public static int dimen_2131165995 = 2131165995;

}
