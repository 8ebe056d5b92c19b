/*
 * Singleton holding two fixed integer lists and a helper that builds a classic 4x4 game from the
 * first. classicScramble holds each value from 0 to 15 once, and solution is a list of 52 values
 * from 1 to 15. The getters return these same shared list instances, not copies.
 */
package app.presets;

import engine.Game;
import app.model.BoardSize;
import app.model.GameType;
import app.puzzle.PuzzleFactory;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ScramblePresets {
    public static final ScramblePresets INSTANCE = new ScramblePresets();
    private static final List classicScramble = CollectionsKt.listOf(new Integer[]{9, 3, 11, 2, 12, 8, 15, 4, 6, 1, 0, 10, 14, 7, 13, 5});
    private static final List solution = CollectionsKt.listOf(new Integer[]{15, 8, 1, 7, 13, 5, 10, 15, 8, 11, 3, 1, 12, 6, 14, 13, 5, 10, 15, 8, 11, 12, 7, 11, 12, 3, 2, 4, 8, 12, 11, 14, 6, 9, 1, 2, 3, 11, 14, 5, 10, 14, 11, 7, 5, 6, 9, 5, 6, 10, 14, 15});

    private ScramblePresets() {
    }

    public final Game createClassicScramble(PuzzleFactory puzzleFactory) {
        Intrinsics.checkNotNullParameter(puzzleFactory, "gameFactory");
        // Calls the factory's create$default bridge with the stored scramble list, the same list
        // instance on every call.
        return PuzzleFactory.create$default(puzzleFactory, GameType.CLASSIC, new BoardSize(4, 4), classicScramble, 0, 8, null);
    }

    public final List getClassicScramble() {
        return classicScramble;
    }

    public final List getSolution() {
        return solution;
    }
}
