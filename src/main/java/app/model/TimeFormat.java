package app.model;

/**
 * How the game timer is written: minutes and seconds, with or without milliseconds.
 */
public enum TimeFormat {
    MIN_SEC("min_sec"),
    MIN_SEC_MS("min_sec_ms"),
    MIN_SEC_MS_LONG("min_sec_ms_long"),
    SEC_MS_LONG("sec_ms_long");

    private final String key;

    TimeFormat(String key) {
        this.key = key;
    }

    /**
     * The lowercase of the constant name, as for the other settings.
     */
    public final String getKey() {
        return key;
    }
}
