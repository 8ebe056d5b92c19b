package app.model;

import com.peltabex.fifteen2.R;

/**
 * How a tile shows its number: as digits, or in binary.
 */
public enum TileFace {
    DEFAULT("default", R.string.tile_face_default),
    /**
     * Shows the tile number in base 2, for example 5 as 101.
     */
    BINARY("binary", R.string.tile_face_binary);

    private final String key;
    private final int title;

    TileFace(String key, int title) {
        this.key = key;
        this.title = title;
    }

    public final String getKey() {
        return key;
    }

    public final int getTitle() {
        return title;
    }
}
