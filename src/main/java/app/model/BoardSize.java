package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The width and height of a board, in tiles.
 */
public final class BoardSize implements Parcelable {

    public static final Companion companion = new Companion();

    public static final Creator<BoardSize> CREATOR = new Creator<BoardSize>() {
        @Override
        public BoardSize createFromParcel(Parcel parcel) {
            // Reads width, then height, the order writeToParcel writes them.
            return new BoardSize(parcel.readInt(), parcel.readInt());
        }

        @Override
        public BoardSize[] newArray(int size) {
            return new BoardSize[size];
        }
    };

    private final int width;
    private final int height;

    /**
     * No range check here; Companion.limit is applied separately.
     */
    public BoardSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    /** The number of cells, the gap included. */
    public final int cellCount() {
        // Example: 4 x 4 gives 16, fifteen tiles and the gap. At MAX_SIZE it is 10000, well inside
        // int.
        return width * height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoardSize)) {
            return false;
        }
        BoardSize size = (BoardSize) other;
        return width == size.width && height == size.height;
    }

    @Override
    public int hashCode() {
        // Example: 4 x 5 gives 4 * 31 + 5 = 129. Equal sizes always hash alike.
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return "BoardSize(width=" + width + ", height=" + height + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(width);
        parcel.writeInt(height);
    }

    public static final class Companion {
        /** The smallest side a board may have. */
        public static final int MIN_SIZE = 2;
        /** The largest side a board may have; the maximum board size setting cannot go past it. */
        public static final int MAX_SIZE = 100;

        private Companion() {
        }

        public final BoardSize create(int width, int height) {
            return new BoardSize(width, height);
        }

        /** A side length that lies in MIN_SIZE..MAX_SIZE is kept; any other gives the fallback. */
        public final int limit(int value, int fallback) {
            // Both bounds are inclusive. Example: limit(1, 4) is 4, and limit(100, 4) is 100.
            return value >= MIN_SIZE && value <= MAX_SIZE ? value : fallback;
        }
    }
}
