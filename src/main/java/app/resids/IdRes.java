/*
 * Holds view id resource ids as public static int fields, each valued at the number in its name.
 * The fields fall into two groups that ascend separately, and the first group holds the higher
 * values. Because the fields are not final, code that reads them sees whatever was last assigned
 * rather than an inlined constant.
 */
package app.resids;

/**
 * View id resource ids.
 */
public abstract class IdRes {

    /**
     * Higher-valued group, 2131362228 through 2131362338, in ascending order.
     */
    public static int id_2131362228 = 2131362228;
    public static int id_2131362229 = 2131362229;
    public static int id_2131362230 = 2131362230;
    public static int id_2131362231 = 2131362231;
    public static int id_2131362232 = 2131362232;
    public static int id_2131362246 = 2131362246;
    public static int id_2131362270 = 2131362270;
    public static int id_2131362275 = 2131362275;
    public static int id_2131362292 = 2131362292;
    public static int id_2131362293 = 2131362293;
    public static int id_2131362312 = 2131362312;
    public static int id_2131362313 = 2131362313;
    public static int id_2131362329 = 2131362329;
    public static int id_2131362331 = 2131362331;
    public static int id_2131362334 = 2131362334;
    public static int id_2131362338 = 2131362338;

    /**
     * Lower-valued group, 2131361852 through 2131362227; its largest value still sits just below
     * the first entry of the group above.
     */
    public static int id_2131361852 = 2131361852;
    public static int id_2131361853 = 2131361853;
    public static int id_2131361854 = 2131361854;
    public static int id_2131361857 = 2131361857;
    public static int id_2131361858 = 2131361858;
    public static int id_2131361860 = 2131361860;
    public static int id_2131361864 = 2131361864;
    public static int id_2131361866 = 2131361866;
    public static int id_2131361867 = 2131361867;
    public static int id_2131361872 = 2131361872;
    public static int id_2131361899 = 2131361899;
    public static int id_2131361929 = 2131361929;
    public static int id_2131361930 = 2131361930;
    public static int id_2131361936 = 2131361936;
    public static int id_2131361937 = 2131361937;
    public static int id_2131361943 = 2131361943;
    public static int id_2131361974 = 2131361974;
    public static int id_2131362018 = 2131362018;
    public static int id_2131362089 = 2131362089;
    public static int id_2131362164 = 2131362164;
    public static int id_2131362219 = 2131362219;
    public static int id_2131362220 = 2131362220;
    public static int id_2131362221 = 2131362221;
    public static int id_2131362225 = 2131362225;
    public static int id_2131362226 = 2131362226;
    public static int id_2131362227 = 2131362227;

}
