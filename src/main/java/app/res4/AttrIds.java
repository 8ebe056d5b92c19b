/*
 * Exposes one public static int that is not final, so any code can reassign it.
 */
package app.res4;

public abstract class AttrIds {
    public static int attributeId = 2130969491;
}
