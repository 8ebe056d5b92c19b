package app.model;

import engine.Game;

import scrambler.RandomScrambler;

/**
 * How far from solved a new game starts.
 */
public enum ScrambleDifficulty {
    NORMAL("normal");

    private final String key;

    ScrambleDifficulty(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    public final Game.Scrambler getScrambler() {
        // A new scrambler on every call; nothing is shared between games.
        return new RandomScrambler();
    }
}
