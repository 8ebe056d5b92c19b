package res;

/**
 * Resource ids, named by their value.
 */
public abstract class LayoutIds {

    /**
     * Generated resource identifiers; each field name is the hexadecimal form of its value.
     */
    public static int id7f040032 = 2130968626;

    public static int id7f040267 = 2130969191;

    public static int id7f040346 = 2130969414;
}
