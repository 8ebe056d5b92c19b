package app.model;

/**
 * Where the field sits in its view when it does not fill it.
 */
public enum FieldGravity {
    CENTER("center"),
    LEFT("left"),
    TOP("top"),
    RIGHT("right"),
    BOTTOM("bottom"),
    TOP_LEFT("top_left"),
    TOP_RIGHT("top_right"),
    BOTTOM_LEFT("bottom_left"),
    BOTTOM_RIGHT("bottom_right");

    private final String key;

    FieldGravity(String key) {
        this.key = key;
    }

    /**
     * For every value, the lowercase of the constant name.
     */
    public final String getKey() {
        return key;
    }
}
