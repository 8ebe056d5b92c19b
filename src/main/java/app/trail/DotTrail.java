/*
 * Draws one filled circle at the latest touch point while pressed. press starts and stop ends the
 * pressed state, each only when it changes, and move updates the position; the listener is told
 * whenever one of these changes what draw would show.
 */
package app.trail;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.jvm.internal.Intrinsics;

public final class DotTrail implements Trail {

    private final int color;
    private final float radius;
    private final Paint paint;

    private boolean pressed;
    private float touchX;
    private float touchY;

    private Listener listener;

    public DotTrail(int color, float radius) {
        this.color = color;
        this.radius = radius;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void move(float x, float y) {
        touchX = x;
        // Coordinates are stored even when not pressed, but press overwrites them, so they are
        // never drawn.
        touchY = y;
        if (pressed && getListener() != null) {
            getListener().onChanged();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (pressed) {
            canvas.drawCircle(touchX, touchY, radius, paint);
        }
    }

    @Override
    public void press(float x, float y) {
        // A second press while pressed is ignored, including its coordinates.
        if (!pressed) {
            pressed = true;
            touchX = x;
            touchY = y;
            if (getListener() != null) {
                getListener().onChanged();
            }
        }
    }

    @Override
    public void stop() {
        if (pressed) {
            pressed = false;
            if (getListener() != null) {
                getListener().onChanged();
            }
        }
    }

    public Listener getListener() {
        return listener;
    }
}
