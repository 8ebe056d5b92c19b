package engine;

import app.model.GameType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import scramble.ScrambleGame;

/**
 * The sliding-tile puzzle. Tiles are numbered 1..width*height-1 and stored row-major; 0 is the
 * gap. The subclasses differ only in the goal arrangement.
 */
public abstract class Game implements ScrambleGame {

    /** Told of every change; removing a listener from inside a callback is allowed. */
    public interface Listener {
        default void onMove(Game game, int count) {
        }

        /** One move, with the numbers of the tiles it shifted, the one next to the gap first. */
        default void onMoves(Game game, int[] numbers) {
        }

        /** After every move. */
        default void onGameChanged(Game game) {
        }
    }

    /** Arranges tiles (given as a copy of goal) in place for a new game of the given width. */
    @FunctionalInterface
    public interface Scrambler {
        void scramble(int width, List<Integer> tiles, List<Integer> goal);
    }

    private final int width;
    private final int height;
    private final List<Integer> goal;
    private final List<Integer> scramble;
    private final int[] tiles;
    private final boolean qualifiesForHall;
    private final int basePlayTime;
    /**
     * Callbacks iterate over a snapshot, so removing a listener from a callback does not throw
     * ConcurrentModificationException.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private int moveCount;

    /** A new game: the scrambler arranges the tiles. */
    protected Game(List<Integer> goal, int width, int height, boolean qualifiesForHall, Scrambler scrambler) {
        // The scrambler works on a copy; goal itself is not changed.
        List<Integer> start = new ArrayList<>(goal);
        scrambler.scramble(width, start, goal);
        this.width = width;
        this.height = height;
        this.goal = goal;
        this.scramble = Collections.unmodifiableList(start);
        // tiles is a separate array, so moves never change the stored scramble.
        this.tiles = toArray(start);
        this.qualifiesForHall = qualifiesForHall;
        // New games start with no play time carried over.
        this.basePlayTime = 0;
    }

    /**
     * A game rebuilt from a stored scramble; throws IllegalArgumentException unless it holds each
     * of 0..width*height-1 once and can reach the goal.
     */
    protected Game(List<Integer> goal, int width, int height, List<Integer> scramble, int basePlayTime) {
        // Comparing sorted copies checks that the scramble holds exactly goal's values, each as
        // often.
        List<Integer> sorted = new ArrayList<>(scramble);
        Collections.sort(sorted);
        List<Integer> expected = new ArrayList<>(goal);
        Collections.sort(expected);
        if (!sorted.equals(expected)) {
            throw new IllegalArgumentException("not a " + width + "x" + height + " scramble: " + scramble);
        }
        if (!isSolvable(width, scramble, goal)) {
            throw new IllegalArgumentException("unsolvable scramble: " + scramble);
        }
        this.width = width;
        this.height = height;
        this.goal = goal;
        this.scramble = Collections.unmodifiableList(new ArrayList<>(scramble));
        this.tiles = toArray(scramble);
        // Rebuilt games never qualify for the hall.
        this.qualifiesForHall = false;
        this.basePlayTime = basePlayTime;
    }

    /**
     * The goal for the given order of cells: tile 1 in the first cell of the path, ..., and the
     * gap in the last.
     */
    protected static List<Integer> goalOf(int[] path) {
        Integer[] goal = new Integer[path.length];
        for (int i = 0; i < path.length; i++) {
            // Cell path[i] gets tile i+1 and the last cell gets the gap. For example, path
            // {0,1,3,2} gives [1,2,0,3].
            goal[path[i]] = i + 1 == path.length ? 0 : i + 1;
        }
        return Collections.unmodifiableList(Arrays.asList(goal));
    }

    /**
     * Whether tiles can be moved into goal: the parity of the permutation taking tiles to goal
     * (the gap counted as a tile) must equal the parity of the gap's distance to its goal cell,
     * as every move swaps the gap with a neighbour.
     */
    public static boolean isSolvable(int width, List<Integer> tiles, List<Integer> goal) {
        int n = tiles.size();
        int[] target = new int[n];
        for (int cell = 0; cell < n; cell++) {
            // target maps a tile number to its goal cell.
            target[goal.get(cell)] = cell;
        }
        boolean[] seen = new boolean[n];
        // n minus the number of cycles is the fewest swaps for the permutation. For example, the
        // identity has n cycles and needs 0 swaps.
        int swaps = n;
        for (int cell = 0; cell < n; cell++) {
            if (!seen[cell]) {
                swaps--;
                // This follows one cycle: from a cell to the goal cell of the tile in it, until
                // the cycle closes.
                for (int next = cell; !seen[next]; next = target[tiles.get(next)]) {
                    seen[next] = true;
                }
            }
        }
        int from = tiles.indexOf(0);
        int to = goal.indexOf(0);
        // This is the Manhattan distance of the gap. For example, with width 4, cell 5 to cell 15
        // is 2+2=4.
        int distance = Math.abs(from / width - to / width) + Math.abs(from % width - to % width);
        // Solvable only when the swap parity equals the gap distance parity.
        return (swaps + distance) % 2 == 0;
    }

    private static int[] toArray(List<Integer> list) {
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return array;
    }

    public abstract GameType getType();

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    /** The current tiles, row-major, 0 for the gap. */
    public final List<Integer> getTiles() {
        List<Integer> list = new ArrayList<>(tiles.length);
        for (int tile : tiles) {
            list.add(tile);
        }
        return list;
    }

    /** The tiles the game started from. */
    public final List<Integer> getScramble() {
        return scramble;
    }

    public final List<Integer> getGoal() {
        return goal;
    }

    public final boolean getQualifiesForHall() {
        return qualifiesForHall;
    }

    public final int getBasePlayTime() {
        return basePlayTime;
    }

    public final int getMoveCount() {
        return moveCount;
    }

    /** The row-major cell of a tile number (0: the gap), -1 if there is none. */
    public final int cellOf(int number) {
        // This is a linear scan over every cell.
        for (int cell = 0; cell < tiles.length; cell++) {
            if (tiles[cell] == number) {
                return cell;
            }
        }
        return -1;
    }

    public final int getGapCell() {
        return cellOf(0);
    }

    /** Whether the tile shares a row or column with the gap, so that move can shift it. */
    public final boolean canMove(int number) {
        int cell = cellOf(number);
        int gap = getGapCell();
        // The gap itself never moves: number 0 is refused.
        return number != 0 && cell >= 0 && (cell / width == gap / width || cell % width == gap % width);
    }

    /**
     * Shifts the tile, with every tile between it and the gap, one cell toward the gap as one move.
     * Returns the moved numbers, the one next to the gap first; an empty array when it cannot move.
     */
    public final int[] move(int number) {
        if (!canMove(number)) {
            return new int[0];
        }
        int cell = cellOf(number);
        int gap = getGapCell();
        // The step is ±1 within a row and ±width within a column. For example, with width 4, gap 1
        // and tile 13, the step is 4.
        int step = cell / width == gap / width ? Integer.signum(cell - gap) : Integer.signum(cell - gap) * width;
        // The count is the number of cells between the gap and the tile, inclusive of the tile. In
        // the example, 12/4 = 3 tiles.
        int[] numbers = new int[Math.abs(cell - gap) / Math.abs(step)];
        for (int i = 0; i < numbers.length; i++) {
            // Each tile slides into the current gap cell, and the gap walks one step toward the
            // tile.
            numbers[i] = tiles[gap + step];
            tiles[gap] = numbers[i];
            gap += step;
        }
        // The gap ends in the moved tile's old cell.
        tiles[gap] = 0;
        moveCount++;
        // Every listener gets onMoves before any gets onGameChanged.
        for (Listener listener : listeners) {
            listener.onMoves(this, numbers);
        }
        for (Listener listener : listeners) {
            listener.onGameChanged(this);
        }
        return numbers;
    }

    public final boolean isSolved() {
        for (int cell = 0; cell < tiles.length; cell++) {
            if (tiles[cell] != goal.get(cell)) {
                return false;
            }
        }
        return true;
    }

    public final void addListener(Listener listener) {
        listeners.add(listener);
    }

    public final void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
