package app.statistics;

import app.model.RecordDetails;

import java.util.Comparator;

import collections.m_2;

public abstract class EntryComparatorKt {
    private static final Comparator<RecordDetails> comparator = (first, second) -> compareEntries(first, second);

    private static final int compareEntries(RecordDetails first, RecordDetails second) {
        // Orders by getSortKey; a null record fails on the dereference.
        return m_2.g(first.getSortKey(), second.getSortKey());
    }

    public static final Comparator<RecordDetails> getComparator() {
        return comparator;
    }
}
