package app.model;

/**
 * The size of the numbers on the tiles, as a factor of the default size.
 */
public enum TileTextSizeFactor {
    /**
     * A multiplier of the default: 0.75 of a default of 20 gives 15.
     */
    SMALL("small", 0.75f),
    NORMAL("normal", 1.0f),
    LARGE("large", 1.25f);

    private final String key;
    private final float factor;

    TileTextSizeFactor(String key, float factor) {
        this.key = key;
        this.factor = factor;
    }

    public final String getKey() {
        return key;
    }

    public final float getFactor() {
        return factor;
    }
}
