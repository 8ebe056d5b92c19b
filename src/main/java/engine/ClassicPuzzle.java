package engine;

import app.model.GameType;

import java.util.List;

/**
 * Goal: the tiles in reading order, row by row, and the gap in the bottom-right corner.
 */
public final class ClassicPuzzle extends Game {
    public ClassicPuzzle(int width, int height, boolean qualifiesForHall, Scrambler scrambler) {
        super(goal(width, height), width, height, qualifiesForHall, scrambler);
    }

    /**
     * A stored scramble that is not a permutation of the goal, or cannot be solved, throws
     * IllegalArgumentException.
     */
    public ClassicPuzzle(int width, int height, List<Integer> scramble, int basePlayTime) {
        super(goal(width, height), width, height, scramble, basePlayTime);
    }

    private static List<Integer> goal(int width, int height) {
        // This is the identity path: cell i gets tile i+1 and the last cell gets the gap. For
        // example, 3x3 gives 1..8 then 0.
        int[] path = new int[width * height];
        for (int i = 0; i < path.length; i++) {
            path[i] = i;
        }
        return goalOf(path);
    }

    @Override
    public GameType getType() {
        return GameType.CLASSIC;
    }
}
