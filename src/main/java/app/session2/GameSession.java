/*
 * Mutable holder that pairs an engine Game with its type, mode, progress counters and the main
 * screen's view state, with a getter and setter per field. The four reference fields that must not
 * be null are checked both in the constructor and in their setters. Numbers and flags are stored
 * exactly as given, with no range checks, and nothing here synchronizes access.
 */
package app.session2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltabex.fifteen2.ui.main.MainViewModel.MainViewState;

import app.model.GameMode;
import app.model.GameType;

import engine.Game;

import kotlin.jvm.internal.Intrinsics;

/**
 * Класс для хранения состояния игры
 */
public final class GameSession {

    private boolean paused;
    private long time;
    private boolean solved;
    /**
     * May be null; both the constructor and setName accept null.
     */
    private String name;

    private Game game;
    private GameType type;
    private GameMode mode;
    private int moves;

    private MainViewState state;

    public GameSession(@NonNull Game game,
                       @NonNull GameType type,
                       @NonNull GameMode mode,
                       int moves,
                       @NonNull MainViewState state,
                       long time,
                       @Nullable String name,
                       boolean solved,
                       boolean paused) {
        // A null in any of these four parameters throws before any field is assigned.
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(state, "state");
        this.game = game;
        this.type = type;
        this.mode = mode;
        this.moves = moves;
        this.state = state;
        this.time = time;
        this.name = name;
        this.solved = solved;
        this.paused = paused;
    }

    public Game getGame() {
        return game;
    }

    public GameType getType() {
        return type;
    }

    public GameMode getMode() {
        return mode;
    }

    public int getMoves() {
        return moves;
    }

    public MainViewState getState() {
        return state;
    }

    public long getTime() {
        return time;
    }

    /**
     * Replaces the stored time outright; no check keeps it non-negative or increasing.
     */
    public void setTime(long time) {
        this.time = time;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public boolean isSolved() {
        return solved;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setGame(@NonNull Game game) {
        // The name <set-?> is what this Kotlin null check reports for a setter argument.
        Intrinsics.checkNotNullParameter(game, "<set-?>");
        this.game = game;
    }

    public void setType(@NonNull GameType type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public void setMode(@NonNull GameMode mode) {
        Intrinsics.checkNotNullParameter(mode, "<set-?>");
        this.mode = mode;
    }

    /**
     * Overwrites the count; callers do any incrementing themselves.
     */
    public void setMoves(int moves) {
        this.moves = moves;
    }

    public void setState(@NonNull MainViewState state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.state = state;
    }

    public void setSolved(boolean solved) {
        this.solved = solved;
    }

    /**
     * Only stores the flag; nothing in this class changes time when paused changes.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }
}
