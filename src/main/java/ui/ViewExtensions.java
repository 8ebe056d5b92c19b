package ui;

import android.os.SystemClock;
import android.view.View;

/**
 * View helpers, in the form Kotlin gives extension functions for Java callers.
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /**
     * Calls listener on a click unless the last one it handled was less than interval ms ago.
     */
    public static void setDebouncedClickListener(View view, long interval, View.OnClickListener listener) {
        // Starts one interval back so the first click always passes. A one-element array because
        // the lambda cannot reassign a captured local.
        long[] last = {SystemClock.elapsedRealtime() - interval};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            // Dropped clicks do not move last, so the window counts from the last handled click.
            if (now - last[0] >= interval) {
                last[0] = now;
                listener.onClick(v);
            }
        });
    }

    /**
     * Default-argument bridge: bit 1 of defaultsMask means interval was left out (500 ms).
     */
    public static void setDebouncedClickListener$default(View view, long interval, View.OnClickListener listener, int defaultsMask, Object unused) {
        setDebouncedClickListener(view, (defaultsMask & 1) != 0 ? 500L : interval, listener);
    }
}
