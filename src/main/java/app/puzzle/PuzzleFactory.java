/*
 * Builds a Game of the classic, spiral or snake kind for a board size, either newly scrambled by a
 * Scrambler or rebuilt from a given scramble list. The overloads all lead to two methods:
 * createWithScrambler for new puzzles and createFromScramble for given arrangements. Each picks
 * the engine class by game type and passes along the board's width and height.
 */
package app.puzzle;

import engine.ClassicPuzzle;
import engine.Game;
import engine.SnakePuzzle;
import engine.SpiralPuzzle;

import app.model.BoardSize;
import app.model.GameType;
import app.model.ScrambleDifficulty;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import scrambler.RandomScrambler;

public final class PuzzleFactory {
	public final Game create(GameType gameType, BoardSize gameSize) {
		Intrinsics.checkNotNullParameter(gameType, "gameType");
		Intrinsics.checkNotNullParameter(gameSize, "gameSize");
		// The plain create uses a new RandomScrambler and passes false for qualifiesForHall.
		return createWithScrambler(gameType, gameSize, false, new RandomScrambler());
	}
	public final Game newGame(GameType gameType, BoardSize gameSize) {
		return create(gameType, gameSize);
	}
	public final Game create(GameType gameType, BoardSize gameSize, List<Integer> scramble) {
		// Rebuilding from a scramble through this overload passes 0 as basePlayTime.
		return createFromScramble(gameType, gameSize, scramble, 0);
	}
	public final Game createWithArrangement(GameType gameType, BoardSize gameSize, boolean qualifiesForHall, Game.Scrambler scrambler) {
		return createWithScrambler(gameType, gameSize, qualifiesForHall, scrambler);
	}
	public final Game createWithDifficulty(
		GameType gameType,
		BoardSize gameSize,
		boolean qualifiesForHall,
		ScrambleDifficulty scrambleDifficulty
	) {
		Intrinsics.checkNotNullParameter(gameType, "gameType");
		Intrinsics.checkNotNullParameter(gameSize, "gameSize");
		Intrinsics.checkNotNullParameter(scrambleDifficulty, "scrambleDifficulty");
		// The difficulty only supplies the scrambler; the game type and size still pick the puzzle
		// class and its dimensions.
		return createWithScrambler(gameType, gameSize, qualifiesForHall, scrambleDifficulty.getScrambler());
	}
	public final Game createWithScrambler(
		GameType gameType,
		BoardSize gameSize,
		boolean qualifiesForHall,
		Game.Scrambler scrambler
	) {
		Intrinsics.checkNotNullParameter(gameType, "gameType");
		Intrinsics.checkNotNullParameter(gameSize, "gameSize");
		Intrinsics.checkNotNullParameter(scrambler, "scrambler");
		// A GameType with no case here throws NoWhenBranchMatchedException instead of producing a
		// game.
		return switch (gameType) {
			case CLASSIC -> new ClassicPuzzle(
				gameSize.getWidth(), gameSize.getHeight(), qualifiesForHall, scrambler
			);
			case SPIRAL -> new SpiralPuzzle(
				gameSize.getWidth(), gameSize.getHeight(), qualifiesForHall, scrambler
			);
			case SNAKE -> new SnakePuzzle(
				gameSize.getWidth(), gameSize.getHeight(), qualifiesForHall, scrambler
			);
			default -> throw new NoWhenBranchMatchedException();
		};
	}
	public final Game createFromScramble(
		GameType gameType,
		BoardSize gameSize,
		List<Integer> scramble,
		int basePlayTime
	) {
		Intrinsics.checkNotNullParameter(gameType, "gameType");
		Intrinsics.checkNotNullParameter(gameSize, "gameSize");
		Intrinsics.checkNotNullParameter(scramble, "scramble");
		// The scramble list and basePlayTime are handed to the engine constructor as given, so the
		// engine decides how they are used.
		return switch (gameType) {
			case CLASSIC -> new ClassicPuzzle(
				gameSize.getWidth(), gameSize.getHeight(), scramble, basePlayTime
			);
			case SPIRAL -> new SpiralPuzzle(
				gameSize.getWidth(), gameSize.getHeight(), scramble, basePlayTime
			);
			case SNAKE -> new SnakePuzzle(
				gameSize.getWidth(), gameSize.getHeight(), scramble, basePlayTime
			);
			default -> throw new NoWhenBranchMatchedException();
		};
	}
	/**
	 * Only bit value 8 of defaultsMask is checked, so other bits and the unused argument have no
	 * effect, and the remaining arguments are passed through unchanged.
	 */
	public static Game create$default(
		PuzzleFactory factory,
		GameType gameType,
		BoardSize gameSize,
		List<Integer> scramble,
		int basePlayTime,
		int defaultsMask,
		Object unused
	) {
		// bit 8 of the mask means basePlayTime was left out and defaults to 0
		return factory.createFromScramble(gameType, gameSize, scramble, (defaultsMask & 8) != 0 ? 0 : basePlayTime);
	}
}
