package scramble;

import app.model.GameType;

import java.util.List;

/**
 * What a Scramble is made from: a game's type, width and row-major tiles (0 = the gap).
 */
public interface ScrambleGame {
    GameType getType();

    int getWidth();

    /**
     * Row-major, so the tile at index i lies in row i / width.
     */
    List<Integer> getTiles();
}
