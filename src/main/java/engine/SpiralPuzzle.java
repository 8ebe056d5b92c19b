/*
 * Builds the goal of a spiral puzzle: the cells in clockwise spiral order, passed to goalOf and
 * then to Game by both constructors, one with a scrambler, one with a stored scramble and play
 * time.
 */
package engine;

import app.model.GameType;

import java.util.List;

/**
 * Goal: a clockwise spiral from the top-left corner inward, the gap at its centre end.
 */
public final class SpiralPuzzle extends Game {
    public SpiralPuzzle(int width, int height, boolean qualifiesForHall, Scrambler scrambler) {
        super(goal(width, height), width, height, qualifiesForHall, scrambler);
    }

    public SpiralPuzzle(int width, int height, List<Integer> scramble, int basePlayTime) {
        super(goal(width, height), width, height, scramble, basePlayTime);
    }

    private static List<Integer> goal(int width, int height) {
        int[] path = new int[width * height];
        int top = 0, left = 0, bottom = height - 1, right = width - 1, i = 0;
        // Each lap walks the top row, right column, bottom row and left column of the ring not yet
        // walked, then shrinks it by one on each side. The i checks stop a lap midway once all
        // cells are placed: 3 wide and 2 high gives 0,1,2,5,4,3, and the left-column walk adds
        // nothing.
        while (i < path.length) {
            for (int x = left; x <= right && i < path.length; x++) path[i++] = top * width + x;
            top++;
            for (int y = top; y <= bottom && i < path.length; y++) path[i++] = y * width + right;
            right--;
            for (int x = right; x >= left && i < path.length; x--) path[i++] = bottom * width + x;
            bottom--;
            for (int y = bottom; y >= top && i < path.length; y--) path[i++] = y * width + left;
            left++;
        }
        return goalOf(path);
    }

    @Override
    public GameType getType() {
        return GameType.SPIRAL;
    }
}
