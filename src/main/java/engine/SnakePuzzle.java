package engine;

import app.model.GameType;

import java.util.List;

/**
 * Goal: rows in alternating directions (the first left to right, the next right to left, ...), the gap at the end of the last row.
 */
public final class SnakePuzzle extends Game {
    public SnakePuzzle(int width, int height, boolean qualifiesForHall, Scrambler scrambler) {
        super(goal(width, height), width, height, qualifiesForHall, scrambler);
    }

    public SnakePuzzle(int width, int height, List<Integer> scramble, int basePlayTime) {
        super(goal(width, height), width, height, scramble, basePlayTime);
    }

    private static List<Integer> goal(int width, int height) {
        int[] path = new int[width * height];
        for (int i = 0; i < path.length; i++) {
            int row = i / width;
            // Even rows keep their cells in order; odd rows run backwards. Example, width 4: path
            // index 5 is row 1, so it maps to cell 4 + 4 - 1 - 1 = 6.
            path[i] = row % 2 == 0 ? i : row * width + width - 1 - i % width;
        }
        return goalOf(path);
    }

    @Override
    public GameType getType() {
        return GameType.SNAKE;
    }
}
