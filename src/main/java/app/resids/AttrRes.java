/*
 * Holds attribute resource ids as public static int fields, each valued at the number in its name.
 * Every value listed here also appears as an element of StyleableRes.styleable_16842839_127, so a
 * field can be matched against that array to find its position there. The fields are not final, so
 * they are not compile-time constants and cannot serve as switch labels or annotation values.
 */
package app.resids;

/**
 * Attribute resource ids.
 */
public abstract class AttrRes {

    public static int attr_2130969141 = 2130969141;
    public static int attr_2130969277 = 2130969277;
    public static int attr_2130969278 = 2130969278;
    public static int attr_2130969439 = 2130969439;
    public static int attr_2130969461 = 2130969461;
    public static int attr_2130969486 = 2130969486;
    public static int attr_2130969488 = 2130969488;
    public static int attr_2130969508 = 2130969508;
    public static int attr_2130969513 = 2130969513;
    public static int attr_2130969561 = 2130969561;
    public static int attr_2130969613 = 2130969613;
    public static int attr_2130969689 = 2130969689;
    public static int attr_2130969747 = 2130969747;
    public static int attr_2130969748 = 2130969748;

    /**
     * Values in this group (2130968578 to 2130968985) are lower than those above; each group
     * ascends on its own, so the file as a whole is not in numeric order.
     */
    public static int attr_2130968578 = 2130968578;
    public static int attr_2130968579 = 2130968579;
    public static int attr_2130968581 = 2130968581;
    public static int attr_2130968585 = 2130968585;
    public static int attr_2130968586 = 2130968586;
    public static int attr_2130968600 = 2130968600;
    public static int attr_2130968604 = 2130968604;
    public static int attr_2130968607 = 2130968607;
    public static int attr_2130968608 = 2130968608;
    public static int attr_2130968619 = 2130968619;
    public static int attr_2130968620 = 2130968620;
    public static int attr_2130968621 = 2130968621;
    public static int attr_2130968641 = 2130968641;
    public static int attr_2130968726 = 2130968726;
    public static int attr_2130968745 = 2130968745;
    public static int attr_2130968756 = 2130968756;
    public static int attr_2130968805 = 2130968805;
    public static int attr_2130968807 = 2130968807;
    public static int attr_2130968809 = 2130968809;
    public static int attr_2130968810 = 2130968810;
    public static int attr_2130968811 = 2130968811;
    public static int attr_2130968840 = 2130968840;
    public static int attr_2130968863 = 2130968863;
    public static int attr_2130968947 = 2130968947;
    public static int attr_2130968977 = 2130968977;
    public static int attr_2130968985 = 2130968985;
}
