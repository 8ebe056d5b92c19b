package scrambler;

import engine.Game;

import java.util.Collections;
import java.util.List;

/**
 * Shuffles the tiles at random into an arrangement that can reach the goal and is not the goal.
 */
public final class RandomScrambler implements Game.Scrambler {
    @Override
    public void scramble(int width, List<Integer> tiles, List<Integer> goal) {
        do {
            Collections.shuffle(tiles);
            if (!Game.isSolvable(width, tiles, goal)) {
                // swapping two tiles (not the gap) flips the parity
                int first = tiles.get(0) == 0 ? 2 : 0;
                int second = tiles.get(1) == 0 ? 2 : 1;
                Collections.swap(tiles, first, second);
            }
        } while (tiles.equals(goal));
    }
}
