package androidx.lifecycle;

import kotlinx.coroutines.JobKt;

import java.io.Closeable;

/**
 * Holds the context given at construction for its whole life; close() passes that same context to
 * JobKt.cancel.
 */
public final class c_2 implements Closeable, kotlinx.coroutines.CoroutineScope {

    private final kotlin.coroutines.CoroutineContext e;

    public c_2(kotlin.coroutines.CoroutineContext context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.e = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return e;
    }

    @Override
    public void close() {
        JobKt.cancel(getCoroutineContext(), null);
    }
}
