/*
 * Wraps a list of statistics records, each pairing a record type with moves, time, tps, a count
 * and an optional solve. Equality, hashing and text form of both classes are value based over
 * every field. A shared empty instance comes from the companion or from getEmpty, and the varargs
 * constructor builds its list with null records removed.
 */
package app.statistics;

import app.model.RecordDetails;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StatisticsRecords {
    public static final Companion Companion = new Companion(null);
    /**
     * Created once at class load and returned by every empty() call; a new instance over an empty
     * list is equal to it but not identical.
     */
    private static final StatisticsRecords EMPTY = new StatisticsRecords(CollectionsKt.emptyList());
    private final List entries;

    public static final class Companion {
        /**
         * Lets the outer class reach the private constructor; the marker argument is ignored.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final StatisticsRecords empty() {
            return StatisticsRecords.getEmpty();
        }

        private Companion() {
        }
    }

    /**
     * One statistics row in which solve may be null, while type is checked non-null at
     * construction.
     */
    public static final class StatisticsRecord {
        private final RecordType type;
        private final float moves;
        private final long time;
        private final float tps;
        private final int count;
        private final RecordDetails solve;

        /**
         * Declaration order sets the ordinals, so reordering these constants changes ordinal
         * values.
         */
        public enum RecordType {
            SINGLE,
            BEST,
            WORST,
            AO5,
            AO12,
            AO50,
            AO100,
            SESSION
        }

        public StatisticsRecord(RecordType type, float moves, long time, float tps, int count, RecordDetails solve) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
            this.moves = moves;
            this.time = time;
            this.tps = tps;
            this.count = count;
            this.solve = solve;
        }

        public final int getCount() {
            return this.count;
        }

        public final float getMoves() {
            return this.moves;
        }

        public final RecordDetails getSolve() {
            return this.solve;
        }

        public final long getTime() {
            return this.time;
        }

        public final RecordType getType() {
            return this.type;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StatisticsRecord)) {
                return false;
            }
            StatisticsRecord statisticsRecord = (StatisticsRecord) obj;
            if (this.type != statisticsRecord.type) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // keeps equals consistent with hashCode's floatToIntBits.
            if (Float.compare(this.moves, statisticsRecord.moves) != 0 || this.time != statisticsRecord.time || Float.compare(this.tps, statisticsRecord.tps) != 0 || this.count != statisticsRecord.count || !Intrinsics.areEqual(this.solve, statisticsRecord.solve)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A 31-multiplier fold over the fields in declaration order, in which a null solve
            // adds 0.
            int hash = ((((((((this.type.hashCode() * 31) + Float.floatToIntBits(this.moves)) * 31) + Long.hashCode(this.time)) * 31) + Float.floatToIntBits(this.tps)) * 31) + this.count) * 31;
            RecordDetails recordDetails = this.solve;
            return hash + (recordDetails == null ? 0 : recordDetails.hashCode());
        }

        public String toString() {
            RecordType type = this.type;
            float moves = this.moves;
            long time = this.time;
            float tps = this.tps;
            int count = this.count;
            RecordDetails solve = this.solve;
            StringBuilder sb = new StringBuilder();
            sb.append("Entry(type=");
            sb.append(type);
            sb.append(", moves=");
            sb.append(moves);
            sb.append(", time=");
            sb.append(time);
            sb.append(", tps=");
            sb.append(tps);
            sb.append(", count=");
            sb.append(count);
            sb.append(", solve=");
            sb.append(solve);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Bit 32 of mask marks solve as omitted, making it null: mask 32 ignores the passed solve,
         * while mask 0 keeps it.
         */
        public /* synthetic */ StatisticsRecord(RecordType type, float moves, long time, float tps, int count, RecordDetails solve, int mask, DefaultConstructorMarker marker) {
            this(type, moves, time, tps, count, (mask & 32) != 0 ? null : solve);
        }
    }

    public StatisticsRecords(List list) {
        // A null list is rejected; otherwise the list is stored as given rather than copied.
        Intrinsics.checkNotNullParameter(list, "entries");
        this.entries = list;
    }

    public static final StatisticsRecords getEmpty() {
        return EMPTY;
    }

    public final List getEntries() {
        return this.entries;
    }

    /**
     * Returns the same list as getEntries, typed as records, with no copy or check.
     */
    public final List<StatisticsRecord> getRecords() {
        return this.entries;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatisticsRecords)) {
            return false;
        }
        StatisticsRecords statisticsRecords = (StatisticsRecords) obj;
        return Intrinsics.areEqual(this.entries, statisticsRecords.entries);
    }

    public int hashCode() {
        return this.entries.hashCode();
    }

    public String toString() {
        return "Statistics(entries=" + this.entries + ")";
    }

    public StatisticsRecords(StatisticsRecord... records) {
        // listOfNotNull drops null elements, so new StatisticsRecords(a, null, b) holds [a, b] and
        // all-null arguments yield an empty list.
        this(CollectionsKt.listOfNotNull(Arrays.copyOf(records, records.length)));
    }
}
