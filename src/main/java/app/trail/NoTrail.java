/*
 * Keeps no state and draws nothing; it ignores the listener, so it never reports a change.
 */
package app.trail;

import android.graphics.Canvas;

import kotlin.jvm.internal.Intrinsics;

/**
 * No trail at all
 */
public final class NoTrail implements Trail {
    @Override
    public void setListener(Listener listener) {
    }

    @Override
    public void move(float x, float y) {
    }

    @Override
    public void draw(Canvas canvas) {
        // Still rejects a null canvas, as the other trails do.
        Intrinsics.checkNotNullParameter(canvas, "canvas");
    }

    @Override
    public void press(float x, float y) {
    }

    @Override
    public void stop() {
    }
}
