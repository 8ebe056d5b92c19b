package app.ui.util;

import android.content.Context;
import android.content.res.TypedArray;

public final class AttrUtils {

    private AttrUtils() {
    }

    /** The colour the context's theme gives the attribute [attr]; 0 when it has none. */
    public static int getColorByAttr(Context context, int attr) {
        // Reads only this one attribute, so its colour is at index 0.
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        int color = array.getColor(0, 0);
        // The colour is read before recycling; the array must not be used afterwards.
        array.recycle();
        return color;
    }
}
