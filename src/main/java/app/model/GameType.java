package app.model;

import com.peltabex.fifteen2.R;

/**
 * The goal the tiles are put in order for: rows in reading order, a snake of rows in alternating
 * directions, or a spiral from the outside in.
 */
public enum GameType {
    CLASSIC("classic", R.string.game_type_classic),
    SNAKE("snake", R.string.game_type_snake),
    SPIRAL("spiral", R.string.game_type_spiral);

    private final String key;
    private final int title;

    GameType(String key, int title) {
        this.key = key;
        this.title = title;
    }

    /**
     * The first field of a saved game's text. Renaming a key stops older saves from parsing.
     */
    public final String getKey() {
        return key;
    }

    public final int getTitle() {
        return title;
    }

    /**
     * Returns the same string resource as getTitle.
     */
    public final int getNameRes() {
        return title;
    }
}
