/*
 * Tests the puzzle engine through PuzzleFactory and ClassicPuzzle: goal layouts for each game
 * type, scrambles, the solvability check, and how one move can slide several tiles. The parity
 * test compares Game.isSolvable with every board a breadth-first search can reach from the goal,
 * on six-cell boards.
 */
package engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model.BoardSize;
import app.model.GameType;
import app.model.ScrambleDifficulty;
import app.puzzle.PuzzleFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class GameTest {
    private final PuzzleFactory factory = new PuzzleFactory();

    @Test
    public void newGameOfEachTypeIsScrambledTowardItsGoal() {
        // These are the 3×3 goals. Classic runs row by row, snake reverses the middle row, and
        // spiral winds inward with the gap in the centre cell.
        List<List<Integer>> goals = Arrays.asList(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 0),
                Arrays.asList(1, 2, 3, 6, 5, 4, 7, 8, 0), Arrays.asList(1, 2, 3, 8, 0, 4, 7, 6, 5));
        GameType[] types = {GameType.CLASSIC, GameType.SNAKE, GameType.SPIRAL};
        for (int t = 0; t < types.length; t++) {
            assertEquals(goals.get(t), factory.create(types[t], new BoardSize(3, 3)).getGoal());
            for (BoardSize size : new BoardSize[]{new BoardSize(2, 2), new BoardSize(4, 4), new BoardSize(5, 3)}) {
                Game game = factory.createWithDifficulty(types[t], size, true, ScrambleDifficulty.NORMAL);
                assertEquals(types[t], game.getType());
                assertFalse(game.isSolved());
                assertTrue(game.getQualifiesForHall());
                assertEquals(game.getScramble(), game.getTiles());
                // Each scramble must equal the starting tiles and be solvable toward that type's
                // goal.
                assertTrue(Game.isSolvable(game.getWidth(), game.getTiles(), game.getGoal()));
            }
        }
    }

    @Test
    public void parityRuleMatchesTheBoardsMovesReach() {
        for (GameType type : GameType.values()) {
            for (int width = 2; width <= 3; width++) {
                int w = width;
                // The boards are 2×3 and 3×2, six cells each, which keeps the search over all 720
                // orders small.
                List<Integer> goal = factory.create(type, new BoardSize(w, 5 - w)).getGoal();
                Set<List<Integer>> reached = new HashSet<>(Collections.singleton(goal));
                ArrayDeque<List<Integer>> queue = new ArrayDeque<>(reached);
                while (!queue.isEmpty()) {
                    List<Integer> board = queue.poll();
                    int gap = board.indexOf(0);
                    for (int cell = 0; cell < board.size(); cell++) {
                        // A Manhattan distance of 1 picks cells next to the gap. For example, with
                        // w = 3 and the gap at 4, those are cells 1, 3 and 5.
                        if (Math.abs(cell / w - gap / w) + Math.abs(cell % w - gap % w) == 1) {
                            List<Integer> next = new ArrayList<>(board);
                            Collections.swap(next, cell, gap);
                            // add returns false for a board already seen, so each board is queued
                            // once and the search ends.
                            if (reached.add(next)) {
                                queue.add(next);
                            }
                        }
                    }
                }
                // Sliding moves reach exactly half of the 6! = 720 orders, which is 360.
                assertEquals(360, reached.size());
                List<Integer> board = new ArrayList<>(goal);
                for (int i = 0; i < 300; i++) {
                    Collections.shuffle(board);
                    // Random shuffles land on both halves, so isSolvable is checked against the
                    // search for both results.
                    assertEquals(reached.contains(board), Game.isSolvable(w, board, goal));
                }
            }
        }
    }

    @Test
    public void tileInLineWithTheGapMovesAsOneMove() {
        // The gap is at cell 6, bottom left. Tile 5 at cell 4 shares neither its row nor its
        // column, so moving it gives an empty array and counts no move.
        Game game = new ClassicPuzzle(3, 3, Arrays.asList(1, 2, 3, 4, 5, 6, 0, 7, 8), 0);
        assertFalse(game.canMove(5));
        assertArrayEquals(new int[0], game.move(5));
        assertEquals(0, game.getMoveCount());

        List<int[]> reported = new ArrayList<>();
        // The listener detaches itself in onGameChanged. Only the first move being reported shows
        // that this callback runs during that move.
        game.addListener(new Game.Listener() {
            @Override
            public void onMoves(Game game, int[] numbers) {
                reported.add(numbers);
            }

            @Override
            public void onGameChanged(Game game) {
                game.removeListener(this);
            }
        });
        // Tiles 7 and 8 share the gap's row, so moving 8 slides 7 and then 8 left as one move, in
        // that order.
        assertArrayEquals(new int[]{7, 8}, game.move(8));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 0), game.getTiles());
        assertTrue(game.isSolved());
        // Tile 3 shares the gap's column, so tiles 6 and then 3 slide down. The gap ends at cell 2
        // and tile 6 at cell 8, still as one move.
        assertArrayEquals(new int[]{6, 3}, game.move(3));
        assertEquals(2, game.cellOf(0));
        assertEquals(8, game.cellOf(6));
        assertEquals(2, game.getMoveCount());
        assertEquals(1, reported.size());
        assertArrayEquals(new int[]{7, 8}, reported.get(0));
    }

    @Test
    public void storedScrambleRebuildsAndSolvesForEachType() {
        BoardSize size = new BoardSize(4, 3);
        for (GameType type : GameType.values()) {
            // Using the goal as the tiles gives a game that starts solved.
            Game game = factory.create(type, size, factory.create(type, size).getGoal());
            assertTrue(game.isSolved());
            int gap = game.getGapCell();
            // Takes the horizontal neighbour: the cell to the right if the gap is in column 0,
            // otherwise the cell to the left.
            int first = game.getTiles().get(gap % 4 == 0 ? gap + 1 : gap - 1);
            game.move(first);
            gap = game.getGapCell();
            // Takes the vertical neighbour: the cell below if the gap is in the top row, otherwise
            // the cell above. Two moves are enough to leave the board unsolved.
            int second = game.getTiles().get(gap < 4 ? gap + 4 : gap - 4);
            game.move(second);
            assertFalse(game.isSolved());

            // A game is rebuilt from the current tile list, so it must start with the same tiles.
            Game stored = PuzzleFactory.create$default(factory, type, size, game.getTiles(), 0, 8, null);
            assertEquals(game.getTiles(), stored.getTiles());
            // Moving the same tiles back in reverse order returns the gap each time, so the
            // rebuilt game ends solved.
            stored.move(second);
            stored.move(first);
            assertTrue(stored.isSolved());
        }
    }
}
