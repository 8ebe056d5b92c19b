/*
 * Holds integer view ids as public static fields that callers read at the time of use. The fields
 * are not final, so they are not compile-time constants: the compiler does not copy their values
 * into callers. Any code can reassign one, which changes what every later lookup using that field
 * finds.
 */
package res;

/**
 * View ids, named by their value.
 */
public abstract class ViewIds {

    /**
     * No two fields in this class share a value, so each name resolves to a distinct id.
     */
    public static int id7f0a0029 = 2131361833;

    public static int id7f0a002a = 2131361834;

    public static int id7f0a002b = 2131361835;

    public static int id7f0a002c = 2131361836;

    public static int id7f0a002d = 2131361837;

    public static int id7f0a002e = 2131361838;

    public static int id7f0a002f = 2131361839;

    public static int id7f0a01f8 = 2131362296;

    public static int id7f0a01f9 = 2131362297;

    public static int id7f0a01fa = 2131362298;

    public static int id7f0a01fb = 2131362299;

    public static int id7f0a01fc = 2131362300;

    public static int id7f0a01fd = 2131362301;

    public static int id7f0a01fe = 2131362302;

    public static int id7f0a01ff = 2131362303;

    public static int id7f0a0200 = 2131362304;

    public static int id7f0a0202 = 2131362306;

    public static int id7f0a0203 = 2131362307;

    public static int id7f0a0204 = 2131362308;

    /**
     * Declaration order does not follow value order; this block holds lower values than the fields
     * declared above it.
     */
    public static int id7f0a000f = 2131361807;

    public static int id7f0a0010 = 2131361808;

    public static int id7f0a0011 = 2131361809;

    public static int id7f0a0012 = 2131361810;

    public static int id7f0a0013 = 2131361811;

    public static int id7f0a0014 = 2131361812;

    public static int id7f0a0015 = 2131361813;

    public static int id7f0a0016 = 2131361814;

    public static int id7f0a0017 = 2131361815;

    public static int id7f0a0018 = 2131361816;

    public static int id7f0a0019 = 2131361817;

    public static int id7f0a001a = 2131361818;

    public static int id7f0a001b = 2131361819;

    public static int id7f0a001c = 2131361820;

    public static int id7f0a001d = 2131361821;

    public static int id7f0a001e = 2131361822;

    public static int id7f0a001f = 2131361823;

    public static int id7f0a0020 = 2131361824;

    public static int id7f0a0021 = 2131361825;

    public static int id7f0a0022 = 2131361826;

    public static int id7f0a0023 = 2131361827;

    public static int id7f0a0024 = 2131361828;

    public static int id7f0a0025 = 2131361829;

    public static int id7f0a0026 = 2131361830;

    public static int id7f0a0027 = 2131361831;

    public static int id7f0a0028 = 2131361832;
}
