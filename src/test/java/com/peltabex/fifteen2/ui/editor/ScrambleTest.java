/*
 * Checks how typed boards become games and which scrambles the checker accepts. Text is parsed
 * into a Scramble whose size follows the rows given. The Scramble is turned into a Game through
 * PuzzleFactory and played, and malformed text must throw IllegalArgumentException.
 * ScrambleChecker must answer null for a board with no 0 or an unsolvable one, and non-null for
 * the preset scramble, whose stored solution then solves it one tile per move.
 */
package com.peltabex.fifteen2.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.check.ScrambleChecker;
import app.model.BoardSize;
import app.model.GameType;
import app.presets.ScramblePresets;
import app.puzzle.PuzzleFactory;

import engine.Game;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ScrambleTest {
    private final PuzzleFactory factory = new PuzzleFactory();

    @Test
    public void pastedBoardBecomesAGame() {
        // The size passed is 4x4, yet the text has three rows of three and the result is 3x3, so
        // the rows decide the size.
        Scramble scramble = Scramble.Companion.parse(GameType.SNAKE, new BoardSize(4, 4), "1 2 3\n6 5 4\n7 0 8\n");
        assertEquals(new BoardSize(3, 3), scramble.getSize());
        Game game = scramble.createGame(factory);
        assertEquals(Arrays.asList(1, 2, 3, 6, 5, 4, 7, 0, 8), game.getTiles());
        // 8 slides into the gap at index 7, giving 1 2 3 6 5 4 7 8 0, which counts as solved for
        // SNAKE.
        game.move(8);
        assertTrue(game.isSolved());
        // Each string has one flaw: a 9 and no 8, a row of only two numbers, or eight numbers with
        // no 0.
        for (String bad : new String[]{"1 2 3/4 5 6/7 9 0", "1 2 3/4 5/6 7 0", "1 2 3 4 5 6 7 8"}) {
            assertThrows(IllegalArgumentException.class, () -> Scramble.Companion.parse(GameType.CLASSIC, new BoardSize(3, 3), bad));
        }
    }

    @Test
    public void checkerRefusesScramblesWithoutAGapOrUnsolvable() {
        ScrambleChecker checker = new ScrambleChecker(factory);
        BoardSize size = new BoardSize(4, 4);
        List<Integer> noGap = new ArrayList<>();
        for (int i = 1; i <= 16; i++) {
            noGap.add(i);
        }
        assertNull(checker.check(GameType.CLASSIC, size, noGap));
        // Swapping 1 and 2 of the solved board, with the gap left in place, is a single
        // transposition, an odd permutation that no sequence of slides reaches.
        assertNull(checker.check(GameType.CLASSIC, size, Arrays.asList(2, 1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 0)));
        Game preset = ScramblePresets.INSTANCE.createClassicScramble(factory);
        assertNotNull(checker.check(GameType.CLASSIC, size, preset.getScramble()));
        for (Object number : ScramblePresets.INSTANCE.getSolution()) {
            // move returns the tiles it moved, and each step of the stored solution must move
            // exactly one.
            assertEquals(1, preset.move((Integer) number).length);
        }
        assertTrue(preset.isSolved());
    }
}
