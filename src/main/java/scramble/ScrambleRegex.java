package scramble;

import kotlin.text.Regex;

/**
 * The tile numbers in a pasted scramble.
 */
public final class ScrambleRegex {
    /**
     * Matches runs of digits; any other characters separate numbers.
     */
    private static final Regex regex = new Regex("\\d+");

    private ScrambleRegex() {
    }

    public static Regex getRegex() {
        return regex;
    }
}
