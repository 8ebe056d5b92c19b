package app.model;

/**
 * The game controls: taps and swipes, or the advanced drag controls.
 */
public enum TouchHandlerType {
    DEFAULT("default"),
    /**
     * Taught by the hover page of AdvancedTutorialSet.
     */
    ADVANCED("advanced");

    private final String key;

    TouchHandlerType(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
