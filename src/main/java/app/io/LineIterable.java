/*
 * Turns a BufferedReader into a lazy Sequence of lines. The iterator reads one line ahead in
 * hasNext and holds it, next returns that line and clears it, and a done flag stops further reads
 * after the first null. Read errors escape unchecked through sneakyThrow.
 */
package app.io;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.Sequence;

final class LineIterable implements Sequence {
    private final BufferedReader reader;

    public LineIterable(BufferedReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        this.reader = reader;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            // The one line read ahead; null means nothing is waiting, not that input has ended.
            private String nextLine;
            private boolean done;

            @Override
            public boolean hasNext() {
                try {
                    // Reads only when nothing is held and the end has not been seen, so repeated
                    // hasNext calls never skip a line.
                    if (this.nextLine == null && !done && (this.nextLine = reader.readLine()) == null)
                        done = true;
                    return nextLine != null;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public String next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String line = this.nextLine;
                // Clearing lets the next hasNext read a new line instead of returning this one
                // again.
                this.nextLine = null;
                Intrinsics.checkNotNull(line);
                return line;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            // Rethrows a checked exception without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }
}
