/*
 * Orders RecordDetails ascending by getSortKey through one shared Comparator; Intrinsics.compare
 * returns negative, zero or positive, so equal keys compare as zero.
 */
package app.statistics;

import app.model.RecordDetails;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public abstract class EntryComparatorKt {
    private static final Comparator<RecordDetails> comparator = (first, second) -> compareEntries(first, second);

    private static final int compareEntries(RecordDetails first, RecordDetails second) {
        return Intrinsics.compare(first.getSortKey(), second.getSortKey());
    }

    public static final Comparator<RecordDetails> getComparator() {
        return comparator;
    }
}
