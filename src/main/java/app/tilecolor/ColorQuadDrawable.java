/*
 * Paints three solid colors clipped to the largest centered circle that fits the bounds.
 * onBoundsChange must run before draw, since it stores the bounds and builds the circular clip
 * path; with no bounds yet both are empty and nothing shows. draw fills three rectangles inside a
 * layer at the current alpha, and both setters invalidate so the owner repaints.
 */
package app.tilecolor;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Circle split into three parts: the top half is filled with the top color,
 * the bottom half is split into a left and a right part.
 */
public final class ColorQuadDrawable extends Drawable {

    private final int topColor, bottomLeftColor, bottomRightColor;
    private final Paint paint;
    private final RectF bounds;
    private final Path clipPath;
    private int alpha = 255;

    public ColorQuadDrawable(int topColor, int bottomLeftColor, int bottomRightColor) {
        this.topColor = topColor;
        this.bottomLeftColor = bottomLeftColor;
        this.bottomRightColor = bottomRightColor;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bounds = new RectF();
        this.clipPath = new Path();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        this.bounds.set(bounds);

        // Radius and center are floored to whole pixels; for bounds 0,0,101,80 this gives r = 40
        // and a center of (50, 40).
        float r = (float) Math.floor(Math.min(this.bounds.width(), this.bounds.height()) / 2);
        float cx = (float) Math.floor(this.bounds.centerX());
        float cy = (float) Math.floor(this.bounds.centerY());
        clipPath.reset();
        clipPath.addCircle(cx, cy, r, Path.Direction.CW);
    }

    @Override
    public int getOpacity() {
        // Pixels outside the circle stay transparent, so the drawable is never opaque.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // One paint serves all three fills, so the filter applies to every color.
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The layer applies the drawable's alpha, which each setColor below would reset on the paint.
        canvas.saveLayerAlpha(bounds, alpha);
        canvas.clipPath(clipPath);
        // Halves round up: for a 101 by 80 area the top band is 40 tall and the left part 51 wide,
        // and the right part covers the remaining 50.
        float topHeight = (float) Math.ceil(bounds.height() / 2);
        float leftWidth = (float) Math.ceil(bounds.width() / 2);

        paint.setColor(topColor);
        canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.top + topHeight, paint);

        paint.setColor(bottomLeftColor);
        canvas.drawRect(bounds.left, bounds.top + topHeight, bounds.left + leftWidth, bounds.bottom, paint);

        paint.setColor(bottomRightColor);
        canvas.drawRect(bounds.left + leftWidth, bounds.top + topHeight, bounds.right, bounds.bottom, paint);
        canvas.restore();
    }
}
