package drawables;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

/** A tile-shaped swatch of one colour: a square with corners rounded to a fifth of its side. */
public class TileDrawable extends GradientDrawable {

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // This uses float division. For example, 100x80 bounds give a radius of 16.
        setCornerRadius(Math.min(bounds.width(), bounds.height()) / 5f);
    }
}
