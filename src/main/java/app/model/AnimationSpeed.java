/*
 * Lists the tile slide speeds, each with a stored key, a string resource for its name and a
 * duration in milliseconds, from 0 for INSTANT up to 300 for SLOW.
 */
package app.model;

import com.peltabex.fifteen2.R;

/**
 * How long a tile takes to slide, in milliseconds; 0 moves it at once.
 */
public enum AnimationSpeed {
    INSTANT("instant", R.string.animation_speed_instant, 0L),
    FAST("fast", R.string.animation_speed_fast, 80L),
    NORMAL("normal", R.string.animation_speed_normal, 150L),
    SLOW("slow", R.string.animation_speed_slow, 300L);

    private final String key;
    private final int title;
    private final long duration;

    AnimationSpeed(String key, int title, long duration) {
        this.key = key;
        this.title = title;
        this.duration = duration;
    }

    public final String getKey() {
        return key;
    }

    public final int getTitle() {
        return title;
    }

    /**
     * Returns the same string resource as getTitle.
     */
    public final int getLabel() {
        return title;
    }

    public final long getDuration() {
        return duration;
    }
}
