/*
 * Validates a proposed scramble for a board and builds a Game from it, returning null for any
 * scramble that fails. The list must be non-empty and must hold each value from 0 to cellCount-1
 * exactly once. Only then is the PuzzleFactory called, and any exception it throws is logged at
 * error level through AppLog and turned into null.
 */
package app.check;

import engine.Game;
import app.model.BoardSize;
import app.model.GameType;
import app.puzzle.PuzzleFactory;
import app.time.AppLog;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScrambleChecker {
    private final PuzzleFactory factory;

    public ScrambleChecker(PuzzleFactory puzzleFactory) {
        Intrinsics.checkNotNullParameter(puzzleFactory, "gameFactory");
        this.factory = puzzleFactory;
    }

    public final Game check(GameType gameType, BoardSize boardSize, List scramble) {
        Intrinsics.checkNotNullParameter(gameType, "gameType");
        Intrinsics.checkNotNullParameter(boardSize, "gameSize");
        Intrinsics.checkNotNullParameter(scramble, "scramble");
        if (scramble.isEmpty()) {
            return null;
        }
        HashSet seen = new HashSet(scramble.size());
        Iterator it = scramble.iterator();
        while (it.hasNext()) {
            // Each element must be a Number. Values are checked for duplicates first, then for
            // range, and the first failure ends the check. Example with cellCount 4: [3, 1, 0, 2]
            // passes, [3, 1, 1, 2] stops at the second 1, and [3, 4, 0, 1] stops at 4.
            int value = ((Number) it.next()).intValue();
            if (!seen.add(Integer.valueOf(value))) {
                return null;
            }
            if (value < 0 || value >= boardSize.cellCount()) {
                return null;
            }
        }
        // Values lie in 0..cellCount-1, so exactly cellCount distinct values are all of them,
        // the gap 0 included.
        if (seen.size() != boardSize.cellCount()) {
            return null;
        }
        try {
            return PuzzleFactory.create$default(this.factory, gameType, boardSize, scramble, 0, 8, null);
        } catch (Exception e) {
            AppLog.log(AppLog.getErrorLevel(), "ScrambleChecker", "ScrambleChecker.check: " + e, e);
            return null;
        }
    }
}
