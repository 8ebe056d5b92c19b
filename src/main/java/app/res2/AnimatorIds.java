/*
 * Holds two reassignable int ids, each name spelling its value in hex.
 */
package app.res2;

public abstract class AnimatorIds {
    public static int animator_7f0b0027 = 2131427367;
    public static int animator_7f0b0033 = 2131427379;
}
