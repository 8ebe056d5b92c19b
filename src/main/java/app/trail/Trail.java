package app.trail;

import android.graphics.Canvas;

/**
 * Draws a touch trail; each implementation calls the listener's onChanged whenever its visible
 * state changes.
 */
public interface Trail {

    interface Listener {
        void onChanged();
    }

    void move(float x, float y);

    void draw(Canvas canvas);

    void press(float x, float y);

    void stop();

    void setListener(Listener listener);
}
