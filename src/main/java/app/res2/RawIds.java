/*
 * Holds a single reassignable int id, named by its hex value.
 */
package app.res2;

public abstract class RawIds {
    public static int raw_7f110000 = 2131820544;
}
