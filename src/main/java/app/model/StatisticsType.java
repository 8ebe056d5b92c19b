package app.model;

import com.peltabex.fifteen2.R;

/**
 * Which solves statistics are taken over: those of the current session, or all stored ones.
 */
public enum StatisticsType {
    /**
     * Unlike the settings enums, these have no key, only a label.
     */
    SESSION(R.string.statistics_type_session),
    ALL(R.string.statistics_type_all);

    private final int label;

    StatisticsType(int label) {
        this.label = label;
    }

    public final int getLabel() {
        return label;
    }
}
