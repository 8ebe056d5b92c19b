package app.model;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Light, dark, or as the system says. The key is also the value of the colour theme list
 * preference.
 */
public enum ColorTheme {
    SYSTEM("system", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    LIGHT("light", AppCompatDelegate.MODE_NIGHT_NO),
    DARK("dark", AppCompatDelegate.MODE_NIGHT_YES);

    private final String key;
    private final int nightMode;

    ColorTheme(String key, int nightMode) {
        this.key = key;
        this.nightMode = nightMode;
    }

    public final String getKey() {
        return key;
    }

    /**
     * The same string as getKey, read as the list preference value.
     */
    public final String getValue() {
        return key;
    }

    /**
     * Sets the night mode for the whole app, not just one screen. AppCompat recreates running
     * activities as needed.
     */
    public final void apply() {
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }
}
