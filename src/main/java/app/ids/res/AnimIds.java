package app.ids.res;

/**
 * Field values equal the numbers in their names and must stay that way for lookups by value.
 */
public abstract class AnimIds {
    public static int anim7F01001C = 0x7F01001C;
    public static int anim7F01001D = 0x7F01001D;
}
