/*
 * Holds layout resource ids as public static int fields, each valued at the number in its name and
 * listed in ascending order; being non-final, they are read at runtime rather than inlined.
 */
package app.resids;

/**
 * Layout resource ids.
 */
public abstract class LayoutRes {

    public static int layout_2131558400 = 2131558400;
    public static int layout_2131558402 = 2131558402;
    public static int layout_2131558403 = 2131558403;
    public static int layout_2131558405 = 2131558405;
    public static int layout_2131558411 = 2131558411;
    public static int layout_2131558412 = 2131558412;
    public static int layout_2131558413 = 2131558413;
    public static int layout_2131558414 = 2131558414;
    public static int layout_2131558415 = 2131558415;
    public static int layout_2131558416 = 2131558416;
    public static int layout_2131558417 = 2131558417;
    public static int layout_2131558418 = 2131558418;
    public static int layout_2131558419 = 2131558419;
    public static int layout_2131558421 = 2131558421;
    public static int layout_2131558422 = 2131558422;
    public static int layout_2131558423 = 2131558423;
    public static int layout_2131558424 = 2131558424;
    public static int layout_2131558425 = 2131558425;
    public static int layout_2131558427 = 2131558427;
    /**
     * Breaks the near-consecutive run above: 2131558557 is 130 past 2131558427.
     */
    public static int layout_2131558557 = 2131558557;

}
