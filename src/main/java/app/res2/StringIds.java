/*
 * Holds a flat table of reassignable int ids, each name giving its value in hex under the shared
 * prefix 7f06, so the value is 0x7f060000 (2131099648) plus the last four digits. The fields are
 * public, static and not final, so any code can reassign them and reads see the current value.
 */
package app.res2;

public abstract class StringIds {
    /**
     * The first run ascends from 2a8 (680, giving 2131100328) to 2fd, with gaps.
     */
    public static int string_7f0602a8 = 2131100328;
    public static int string_7f0602ab = 2131100331;
    public static int string_7f0602ac = 2131100332;
    public static int string_7f0602ad = 2131100333;
    public static int string_7f0602ae = 2131100334;
    public static int string_7f0602af = 2131100335;
    public static int string_7f0602b0 = 2131100336;
    public static int string_7f0602b1 = 2131100337;
    public static int string_7f0602b2 = 2131100338;
    public static int string_7f0602b3 = 2131100339;
    public static int string_7f0602b4 = 2131100340;
    public static int string_7f0602b5 = 2131100341;
    public static int string_7f0602b6 = 2131100342;
    public static int string_7f0602b7 = 2131100343;
    public static int string_7f0602b8 = 2131100344;
    public static int string_7f0602b9 = 2131100345;
    public static int string_7f0602ba = 2131100346;
    public static int string_7f0602bb = 2131100347;
    public static int string_7f0602c0 = 2131100352;
    public static int string_7f0602c1 = 2131100353;
    public static int string_7f0602c2 = 2131100354;
    public static int string_7f0602c3 = 2131100355;
    public static int string_7f0602c4 = 2131100356;
    public static int string_7f0602c9 = 2131100361;
    public static int string_7f0602e2 = 2131100386;
    public static int string_7f0602fd = 2131100413;
    /**
     * Here two entries from a low range, 036 and 052, alternate with the continuation 2fe and 301
     * of the high run.
     */
    public static int string_7f060036 = 2131099702;
    public static int string_7f0602fe = 2131100414;
    public static int string_7f060052 = 2131099730;
    public static int string_7f060301 = 2131100417;
    /**
     * From here 23 consecutive values run from 28e (2131100302) to 2a4 (2131100324) without a gap,
     * followed by 2a7.
     */
    public static int string_7f06028e = 2131100302;
    public static int string_7f06028f = 2131100303;
    public static int string_7f060290 = 2131100304;
    public static int string_7f060291 = 2131100305;
    public static int string_7f060292 = 2131100306;
    public static int string_7f060293 = 2131100307;
    public static int string_7f060294 = 2131100308;
    public static int string_7f060295 = 2131100309;
    public static int string_7f060296 = 2131100310;
    public static int string_7f060297 = 2131100311;
    public static int string_7f060298 = 2131100312;
    public static int string_7f060299 = 2131100313;
    public static int string_7f06029a = 2131100314;
    public static int string_7f06029b = 2131100315;
    public static int string_7f06029c = 2131100316;
    public static int string_7f06029d = 2131100317;
    public static int string_7f06029e = 2131100318;
    public static int string_7f06029f = 2131100319;
    public static int string_7f0602a0 = 2131100320;
    public static int string_7f0602a1 = 2131100321;
    public static int string_7f0602a2 = 2131100322;
    public static int string_7f0602a3 = 2131100323;
    public static int string_7f0602a4 = 2131100324;
    /**
     * This value, 2131100327, is one less than the first field's 2131100328, so the list starts
     * and ends at neighboring ids; search by name, not position.
     */
    public static int string_7f0602a7 = 2131100327;
}
