package app.model;

import com.peltabex.fifteen2.R;

/**
 * NORMAL shows the numbers all the time; HARD hides them until the board is solved or peeked at.
 */
public enum GameMode {
    NORMAL("normal", R.string.game_mode_normal),
    HARD("hard", R.string.game_mode_hard);

    private final String key;
    private final int title;

    GameMode(String key, int title) {
        this.key = key;
        this.title = title;
    }

    /**
     * Also the mode field of a saved game's text; SavedGame.parse matches it exactly.
     */
    public final String getKey() {
        return key;
    }

    public final int getTitle() {
        return title;
    }
}
