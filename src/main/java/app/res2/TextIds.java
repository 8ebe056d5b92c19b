/*
 * Holds reassignable int ids in ascending order, each name giving its value in hex under the
 * shared prefix 7f13; adding the last four digits to 0x7f130000 (2131951616) gives the decimal
 * value.
 */
package app.res2;

public abstract class TextIds {
    /**
     * 0x120 is 288, so this is 2131951616 plus 288, giving 2131951904; the values that follow have
     * irregular gaps, so none can be derived from a neighbor.
     */
    public static int text_7f130120 = 2131951904;
    public static int text_7f13012d = 2131951917;
    public static int text_7f130189 = 2131952009;
    public static int text_7f1301b7 = 2131952055;
    public static int text_7f130217 = 2131952151;
    public static int text_7f1302d2 = 2131952338;
    public static int text_7f130310 = 2131952400;
    public static int text_7f130352 = 2131952466;
    public static int text_7f130353 = 2131952467;
    public static int text_7f13035a = 2131952474;
    public static int text_7f13035b = 2131952475;
    public static int text_7f1303e6 = 2131952614;
    public static int text_7f13040e = 2131952654;
    public static int text_7f13040f = 2131952655;
    public static int text_7f130417 = 2131952663;
    public static int text_7f130423 = 2131952675;
    public static int text_7f130425 = 2131952677;
    public static int text_7f13042f = 2131952687;
    public static int text_7f130430 = 2131952688;
    public static int text_7f130433 = 2131952691;
    public static int text_7f130437 = 2131952695;
    public static int text_7f130438 = 2131952696;
    public static int text_7f13045d = 2131952733;
    public static int text_7f130473 = 2131952755;
    public static int text_7f13047b = 2131952763;
    public static int text_7f13047f = 2131952767;
}
