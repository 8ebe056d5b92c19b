/*
 * Holds a flat table of reassignable int ids with no behavior; each name is the value in hex, and
 * since all share the prefix 7f07, the value is 0x7f070000 (2131165184) plus the last four digits.
 * The fields are not final, so they are read at run time and are not compile-time constants, and
 * the class is abstract, so it cannot be instantiated directly.
 */
package app.res2;

public abstract class DimenIds {
    /**
     * The first run climbs in ascending order to the 27a entry; 0x227 is 551, so this value is
     * 2131165184 plus 551, giving 2131165735.
     */
    public static int dimen_7f070227 = 2131165735;
    public static int dimen_7f070228 = 2131165736;
    public static int dimen_7f07022e = 2131165742;
    /**
     * These ten entries, 236 through 23f, are the consecutive values 2131165750 to 2131165759; the
     * runs around them have gaps, so ids cannot be computed by offsetting from a neighbor.
     */
    public static int dimen_7f070236 = 2131165750;
    public static int dimen_7f070237 = 2131165751;
    public static int dimen_7f070238 = 2131165752;
    public static int dimen_7f070239 = 2131165753;
    public static int dimen_7f07023a = 2131165754;
    public static int dimen_7f07023b = 2131165755;
    public static int dimen_7f07023c = 2131165756;
    public static int dimen_7f07023d = 2131165757;
    public static int dimen_7f07023e = 2131165758;
    public static int dimen_7f07023f = 2131165759;
    public static int dimen_7f070243 = 2131165763;
    public static int dimen_7f070244 = 2131165764;
    public static int dimen_7f070245 = 2131165765;
    public static int dimen_7f070246 = 2131165766;
    public static int dimen_7f070247 = 2131165767;
    public static int dimen_7f070248 = 2131165768;
    public static int dimen_7f07024a = 2131165770;
    public static int dimen_7f07024b = 2131165771;
    public static int dimen_7f07024d = 2131165773;
    public static int dimen_7f070273 = 2131165811;
    public static int dimen_7f070274 = 2131165812;
    public static int dimen_7f070276 = 2131165814;
    public static int dimen_7f07027a = 2131165818;
    /**
     * From here two ascending runs alternate: this entry and every second entry after it hold the
     * low run starting at 0x060 (2131165280), while the entries between continue the high run from
     * 27b up to 304 (2131165956).
     */
    public static int dimen_7f070060 = 2131165280;
    public static int dimen_7f07027b = 2131165819;
    public static int dimen_7f070061 = 2131165281;
    public static int dimen_7f07027c = 2131165820;
    public static int dimen_7f070066 = 2131165286;
    public static int dimen_7f070288 = 2131165832;
    public static int dimen_7f070067 = 2131165287;
    public static int dimen_7f070289 = 2131165833;
    public static int dimen_7f070069 = 2131165289;
    public static int dimen_7f07028a = 2131165834;
    public static int dimen_7f07006a = 2131165290;
    public static int dimen_7f07028b = 2131165835;
    public static int dimen_7f07006e = 2131165294;
    public static int dimen_7f07028c = 2131165836;
    public static int dimen_7f070078 = 2131165304;
    public static int dimen_7f0702a2 = 2131165858;
    public static int dimen_7f070087 = 2131165319;
    public static int dimen_7f0702a4 = 2131165860;
    public static int dimen_7f070088 = 2131165320;
    public static int dimen_7f0702c1 = 2131165889;
    public static int dimen_7f07008e = 2131165326;
    public static int dimen_7f0702c2 = 2131165890;
    public static int dimen_7f0700b1 = 2131165361;
    public static int dimen_7f0702c3 = 2131165891;
    public static int dimen_7f0700b2 = 2131165362;
    public static int dimen_7f0702e3 = 2131165923;
    public static int dimen_7f0700b5 = 2131165365;
    public static int dimen_7f0702e5 = 2131165925;
    public static int dimen_7f0700b6 = 2131165366;
    public static int dimen_7f0702e9 = 2131165929;
    public static int dimen_7f0700b7 = 2131165367;
    public static int dimen_7f0702ea = 2131165930;
    public static int dimen_7f0700ba = 2131165370;
    public static int dimen_7f0702eb = 2131165931;
    public static int dimen_7f0700be = 2131165374;
    public static int dimen_7f0702ec = 2131165932;
    public static int dimen_7f0700c0 = 2131165376;
    public static int dimen_7f0702ed = 2131165933;
    public static int dimen_7f0700f2 = 2131165426;
    public static int dimen_7f0702ef = 2131165935;
    public static int dimen_7f0700f4 = 2131165428;
    public static int dimen_7f0702fc = 2131165948;
    public static int dimen_7f0700f6 = 2131165430;
    public static int dimen_7f0702fd = 2131165949;
    public static int dimen_7f0700f7 = 2131165431;
    public static int dimen_7f0702fe = 2131165950;
    public static int dimen_7f070154 = 2131165524;
    public static int dimen_7f0702ff = 2131165951;
    public static int dimen_7f0701be = 2131165630;
    public static int dimen_7f070304 = 2131165956;
    /**
     * The final value, 2131165734, is one below the first field's 2131165735, so the numerically
     * adjacent ids 226 and 227 sit at opposite ends of the list; look fields up by name.
     */
    public static int dimen_7f070226 = 2131165734;
}
