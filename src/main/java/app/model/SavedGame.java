/*
 * Holds an unfinished game and turns it to and from one line of text. The constructor copies both
 * tile lists into unmodifiable lists, so later changes to the caller's lists do not reach the
 * saved game. serialize writes eight semicolon-separated fields and parse reads them back in the
 * same order. parse rejects any line whose field count, keys, numbers or list lengths do not fit,
 * so a caller gets either a whole game or null.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A game left unfinished: its type, mode and size, the scramble it started from, the tiles as they
 * stand, and the moves and time played so far. Stored as one line of text.
 */
public final class SavedGame {

    public static final Companion companion = new Companion();

    private final GameType type;
    private final GameMode mode;
    private final BoardSize size;
    private final List<Integer> scramble;
    private final List<Integer> tiles;
    private final int moves;
    private final long time;

    public SavedGame(GameType type, GameMode mode, BoardSize size, List<Integer> scramble, List<Integer> tiles, int moves, long time) {
        this.type = type;
        this.mode = mode;
        this.size = size;
        this.scramble = Collections.unmodifiableList(new ArrayList<>(scramble));
        this.tiles = Collections.unmodifiableList(new ArrayList<>(tiles));
        this.moves = moves;
        this.time = time;
    }

    public final GameType getType() {
        return type;
    }

    public final GameMode getMode() {
        return mode;
    }

    public final BoardSize getSize() {
        return size;
    }

    public final List<Integer> getScramble() {
        return scramble;
    }

    public final List<Integer> getTiles() {
        return tiles;
    }

    public final int getMoves() {
        return moves;
    }

    public final long getTime() {
        return time;
    }

    public static final class Companion {
        private Companion() {
        }

        /** type;mode;width;height;scramble;tiles;moves;time, the tile lists comma-separated. */
        public final String serialize(SavedGame game) {
            // Example: a 2×2 classic normal game 12 moves and 3400 ms in gives
            // "classic;normal;2;2;", then two lists of four numbers, then ";12;3400". The keys and
            // numbers hold no semicolon or comma, so parse splits the line back into the same
            // fields.
            return game.type.getKey() + ';' + game.mode.getKey() + ';' + game.size.getWidth() + ';' + game.size.getHeight()
                    + ';' + join(game.scramble) + ';' + join(game.tiles) + ';' + game.moves + ';' + game.time;
        }

        /** Null when the text is not a saved game of this form, so that nothing is restored. */
        public final SavedGame parse(String text) {
            // The limit -1 keeps empty trailing fields, so a line ending in ';' still counts all
            // eight parts rather than fewer.
            String[] parts = text.split(";", -1);
            if (parts.length != 8) {
                return null;
            }
            try {
                GameType type = null;
                // Scans every key without stopping; a field that matches no key leaves the value
                // null, which the check below turns into a null result.
                for (GameType candidate : GameType.values()) {
                    if (candidate.getKey().equals(parts[0])) {
                        type = candidate;
                    }
                }
                GameMode mode = null;
                for (GameMode candidate : GameMode.values()) {
                    if (candidate.getKey().equals(parts[1])) {
                        mode = candidate;
                    }
                }
                BoardSize size = new BoardSize(Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
                List<Integer> scramble = split(parts[4]);
                List<Integer> tiles = split(parts[5]);
                // Both lists must hold exactly width×height numbers, for example 16 for a 4×4
                // board.
                if (type == null || mode == null || scramble.size() != size.cellCount() || tiles.size() != size.cellCount()) {
                    return null;
                }
                return new SavedGame(type, mode, size, scramble, tiles, Integer.parseInt(parts[6]), Long.parseLong(parts[7]));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        private static String join(List<Integer> values) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < values.size(); i++) {
                if (i > 0) {
                    builder.append(',');
                }
                builder.append(values.get(i));
            }
            return builder.toString();
        }

        private static List<Integer> split(String text) {
            List<Integer> values = new ArrayList<>();
            for (String value : text.split(",")) {
                values.add(Integer.parseInt(value));
            }
            return values;
        }
    }
}
