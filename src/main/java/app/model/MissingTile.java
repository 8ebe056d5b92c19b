package app.model;

/**
 * Which tile is left out of the board to make the gap.
 */
public enum MissingTile {
    DEFAULT("default");

    private final String key;

    MissingTile(String key) {
        this.key = key;
    }

    /**
     * The lowercase of the constant name, like the other settings keys.
     */
    public final String getKey() {
        return key;
    }
}
