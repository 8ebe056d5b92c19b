/*
 * Four attribute resource IDs as fixed hex literals, each field named after its value.
 */
package app.ids.res;

public abstract class AttrIds {
    public static int attr7F0400EE = 0x7F0400EE;
    public static int attr7F0400F2 = 0x7F0400F2;
    public static int attr7F0400F5 = 0x7F0400F5;
    public static int attr7F040124 = 0x7F040124;
}
