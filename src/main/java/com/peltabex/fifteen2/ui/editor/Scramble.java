/*
 * Holds a game type, a board width and the tiles in row order, passes them through a Parcel and
 * builds a Game from them. parse reads text either as one flat run of numbers at the caller's
 * width or as rows split by '/' or newline, which set their own width. It then checks that the
 * tiles are exactly 0 to width × height − 1. Height always comes from the tile count divided by
 * the width.
 */
package com.peltabex.fifteen2.ui.editor;

import android.os.Parcel;
import android.os.Parcelable;

import engine.Game;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import app.model.BoardSize;
import app.model.GameType;

import app.puzzle.PuzzleFactory;

import scramble.ScrambleGame;
import scramble.ScrambleRegex;

public final class Scramble implements Parcelable {
    private final GameType type;
    private final int width;
    /**
     * Raw list of Integer tiles in row order, which parse requires to contain 0.
     */
    private final List tiles;

    public Scramble(GameType type, int width, List tiles) {
        this.type = type;
        this.width = width;
        this.tiles = tiles;
    }

    public final List getTiles() {
        return this.tiles;
    }

    public final BoardSize getSize() {
        // Integer division: 16 tiles at width 4 give a 4 × 4 board.
        return new BoardSize(this.width, this.tiles.size() / this.width);
    }

    public final GameType getType() {
        return this.type;
    }

    public final Game createGame(PuzzleFactory gameFactory) {
        return gameFactory.create(this.type, getSize(), this.tiles);
    }

    public static final class ScrambleCreator implements Creator<Scramble> {

        /**
         * Reads in the order writeToParcel writes: type name, width, tile count, then each tile.
         */
        public Scramble createFromParcel(Parcel in) {
            GameType gameType = GameType.valueOf(in.readString());
            int index;
            int width = in.readInt();
            int count = in.readInt();
            List tiles = new ArrayList(count);
            for (index = 0; index != count; index++) {
                tiles.add(Integer.valueOf(in.readInt()));
            }
            return new Scramble(gameType, width, tiles);
        }

        public Scramble[] newArray(int size) {
            return new Scramble[size];
        }
    }

    public static final class ScrambleCompanion {
        private ScrambleCompanion() {
        }

        public final Scramble parse(GameType type, BoardSize size, String text) {
            if (!StringsKt.isBlank(text)) {
                List tiles = new ArrayList();
                int width = 0;
                // without row separators the text is a single sequence of tiles of the given width
                boolean flatScramble = true;
                for (int i = 0; i < text.length(); i++) {
                    char ch = text.charAt(i);
                    if (ch == '\n' || ch == '/') {
                        flatScramble = false;
                        break;
                    }
                }
                if (flatScramble) {
                    // Flat input takes its width from the caller's board size, and each regex
                    // match is one tile.
                    width = size.getWidth();
                    for (Iterator<MatchResult> it = ScrambleRegex.getRegex().findAll(text, 0).iterator(); it.hasNext(); ) {
                        MatchResult matchResult = it.next();
                        tiles.add(Integer.parseInt(matchResult.getValue()));
                    }
                } else {
                    // An empty piece gives a row of width 0 and is skipped, so "1 2/3 0/" (a
                    // trailing separator, as pasted text often has) is read as two rows.
                    List lines = StringsKt.split(text, new char[]{'/', '\n'}, false, 0);
                    Iterator it = lines.iterator();
                    int row = 0;
                    while (it.hasNext()) {
                        Object piece = it.next();
                        int nextRow = row + 1;
                        if (row < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        String line = (String) piece;
                        int currentWidth = 0;
                        for (Iterator<MatchResult> matches = ScrambleRegex.getRegex().findAll(line, 0).iterator(); matches.hasNext(); ) {
                            MatchResult matchResult = matches.next();
                            tiles.add(Integer.parseInt(matchResult.getValue()));
                            currentWidth++;
                        }
                        // The first row with tiles sets the width and later non-empty rows must
                        // match it. row in the message counts from 0 and includes empty pieces.
                        if (width == 0) {
                            width = currentWidth;
                        } else if (currentWidth != width && currentWidth != 0) {
                            throw new IllegalArgumentException("invalid width at line " + row + ": expected " + width + ", got " + currentWidth);
                        }
                        row = nextRow;
                    }
                }
                if (!tiles.contains(0)) {
                    throw new IllegalArgumentException("empty tile is missing");
                }
                // Height is truncated: 10 tiles at width 3 give 3 × 3, with cellCount 9.
                BoardSize tempSize = new BoardSize(width, tiles.size() / width);
                // The size is rejected when BoardSize.companion.limit returns 0 for either
                // dimension.
                if (BoardSize.companion.limit(tempSize.getWidth(), 0) == 0 || BoardSize.companion.limit(tempSize.getHeight(), 0) == 0) {
                    throw new IllegalArgumentException("invalid size: " + tempSize);
                }
                // the tiles must be 0..area-1: of 1..area only area itself may be absent
                Set emptyTileCandidates = CollectionsKt.toMutableSet(new IntRange(1, tempSize.cellCount()));
                emptyTileCandidates.removeAll(CollectionsKt.toSet(tiles));
                // For 3 × 3 tiles 0..8, removing the tiles from 1..9 leaves {9}, which is
                // accepted. A duplicate such as 0,1,1,3..8 leaves {2, 9}, and the ten tiles 0..9
                // leave nothing; both throw.
                if (emptyTileCandidates.size() == 1 && emptyTileCandidates.contains(tempSize.cellCount())) {
                    // The type is the one passed in and is not read from the text.
                    return new Scramble(type, tempSize.getWidth(), tiles);
                }
                throw new IllegalArgumentException("no missing tile, candidates: " + emptyTileCandidates);
            }
            throw new IllegalArgumentException("blank string");
        }
    }

    public Scramble(ScrambleGame scrambleGame) {
        // Takes the type, width and tile list from the game as they are.
        this(scrambleGame.getType(), scrambleGame.getWidth(), scrambleGame.getTiles());
    }

    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The field order here defines the format createFromParcel reads.
        parcel.writeString(this.type.name());
        parcel.writeInt(this.width);
        List list = this.tiles;
        parcel.writeInt(list.size());
        // Each tile is read as a Number and written as its int value.
        for (Number number : (List<Number>) list) {
            parcel.writeInt(number.intValue());
        }
    }

    public static final ScrambleCompanion Companion = new ScrambleCompanion();

    /**
     * Parcelable requires this public static CREATOR for unparcelling.
     */
    public static final Creator<Scramble> CREATOR = new ScrambleCreator();
}
