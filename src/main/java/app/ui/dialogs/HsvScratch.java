package app.ui.dialogs;

// Shared scratch buffer for HSV conversions.
public abstract class HsvScratch {
    /**
     * Not thread-safe; callers must use it on one thread and not hold results across other
     * conversions.
     */
    private static final float[] hsv = new float[3];

    public static final float[] getHsv() {
        return hsv;
    }
}
