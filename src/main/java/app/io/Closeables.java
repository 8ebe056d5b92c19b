/*
 * Closes a possibly null Closeable; when an earlier exception is passed in, a failure from close
 * is attached to it as suppressed, so the first error survives.
 */
package app.io;

import androidx.annotation.Nullable;

import kotlin.ExceptionsKt;

import java.io.Closeable;

public abstract class Closeables {

    public static void closeAndAddSuppressed(@Nullable Closeable closeable, @Nullable Throwable ex) {
        try {
            if (closeable == null) return;
            if (ex == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable e) {
                ExceptionsKt.addSuppressed(ex, e);
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from close when no earlier exception was
            // given, leave undeclared through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
