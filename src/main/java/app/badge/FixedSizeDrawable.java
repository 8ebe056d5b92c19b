/*
 * Wraps a drawable through DrawableWrapperCompat, which does the drawing, and reports the fixed
 * width and height given at construction as its intrinsic size; layerWithSize uses it below API 23
 * to size an overlay.
 */
package app.badge;

import android.graphics.drawable.Drawable;

public class FixedSizeDrawable extends androidx.appcompat.graphics.drawable.DrawableWrapperCompat {
    private final int height;
    private final int width;

    public FixedSizeDrawable(Drawable drawable, int width, int height) {
        super(drawable);
        this.width = width;
        this.height = height;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.width;
    }
}
