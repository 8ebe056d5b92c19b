/*
 * Holds a flat table of reassignable int ids with no behavior; every name begins with 7f04, so
 * only the last four hex digits tell the fields apart, and those digits added to 0x7f040000
 * (2130968576) give the value.
 */
package app.res2;

/**
 * Attribute ids, looked up through the theme. Each
 * field's hex suffix equals its decimal value, e.g. 0x7f040115 is 2130968853. The fields are
 * listed out of numeric order, so search by name rather than position. The fields are public
 * static and not final, so the values can change at run time and are not compile-time constants.
 */
public abstract class AttrIds {
    /**
     * Entries from here up to the 3ec entry run in ascending order; 0x243 is 579, so 2130968576
     * plus 579 gives 2130969155.
     */
    public static int attr_7f040243 = 2130969155;
    public static int attr_7f0402d0 = 2130969296;
    public static int attr_7f0402d5 = 2130969301;
    public static int attr_7f0402d6 = 2130969302;
    public static int attr_7f0402e3 = 2130969315;
    public static int attr_7f0402e9 = 2130969321;
    public static int attr_7f0402eb = 2130969323;
    public static int attr_7f0402f9 = 2130969337;
    public static int attr_7f04031d = 2130969373;
    public static int attr_7f040321 = 2130969377;
    public static int attr_7f040323 = 2130969379;
    public static int attr_7f040324 = 2130969380;
    public static int attr_7f040325 = 2130969381;
    public static int attr_7f040326 = 2130969382;
    public static int attr_7f040327 = 2130969383;
    public static int attr_7f04032b = 2130969387;
    public static int attr_7f04032c = 2130969388;
    public static int attr_7f04032d = 2130969389;
    public static int attr_7f04032f = 2130969391;
    public static int attr_7f040330 = 2130969392;
    public static int attr_7f040332 = 2130969394;
    public static int attr_7f040347 = 2130969415;
    public static int attr_7f04038e = 2130969486;
    public static int attr_7f0403d2 = 2130969554;
    public static int attr_7f0403d4 = 2130969556;
    public static int attr_7f0403ec = 2130969580;
    /**
     * From here to the 498 entry, low and high values alternate: the low run starts at 0x2c
     * (2130968620) while the high run continues from 3ed.
     */
    public static int attr_7f04002c = 2130968620;
    /**
     * The values 2130969580, 2130969581 and 2130969582 are consecutive but sit in alternate
     * entries, so neighbors by value are not neighbors by position.
     */
    public static int attr_7f0403ed = 2130969581;
    public static int attr_7f040041 = 2130968641;
    public static int attr_7f0403ee = 2130969582;
    public static int attr_7f04005a = 2130968666;
    public static int attr_7f04044a = 2130969674;
    public static int attr_7f04007a = 2130968698;
    public static int attr_7f040462 = 2130969698;
    public static int attr_7f04007d = 2130968701;
    public static int attr_7f040465 = 2130969701;
    public static int attr_7f0400a9 = 2130968745;
    public static int attr_7f040494 = 2130969748;
    public static int attr_7f0400c7 = 2130968775;
    public static int attr_7f040498 = 2130969752;
    /**
     * After the alternation ends, the low run resumes in ascending order up to the 242 entry.
     */
    public static int attr_7f0400e9 = 2130968809;
    public static int attr_7f0400ea = 2130968810;
    public static int attr_7f0400ec = 2130968812;
    public static int attr_7f0400ed = 2130968813;
    public static int attr_7f0400ef = 2130968815;
    public static int attr_7f0400ff = 2130968831;
    public static int attr_7f040106 = 2130968838;
    public static int attr_7f040108 = 2130968840;
    public static int attr_7f040109 = 2130968841;
    public static int attr_7f04010f = 2130968847;
    public static int attr_7f040115 = 2130968853;
    public static int attr_7f040195 = 2130968981;
    public static int attr_7f040199 = 2130968985;
    public static int attr_7f04019b = 2130968987;
    public static int attr_7f04019c = 2130968988;
    public static int attr_7f04019d = 2130968989;
    public static int attr_7f0401c8 = 2130969032;
    public static int attr_7f040240 = 2130969152;
    /**
     * This last value, 2130969154, is one below the first field's 2130969155, so the list begins
     * and ends at neighboring ids.
     */
    public static int attr_7f040242 = 2130969154;
}
