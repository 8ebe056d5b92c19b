/*
 * Wraps a reader's lines as a Sequence; constrainOnce makes a second iteration throw, since both
 * would consume one shared reader.
 */
package app.io;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.io.BufferedReader;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class LinesKt {

    @NotNull
    public static final Sequence lines(@NotNull BufferedReader reader) {
        Intrinsics.checkNotNullParameter(reader, "<this>");
        return SequencesKt.constrainOnce(new LineIterable(reader));
    }
}
