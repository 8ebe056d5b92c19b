package androidx.lifecycle;

import e5.o1_2;

import java.io.Closeable;

/**
 * Holds the context given at construction for its whole life; close() passes that same context to
 * o1_2.b.
 */
public final class c_2 implements Closeable, e5.e0_2 {

    private final n4.g_2 e;

    public c_2(n4.g_2 context) {
        w4.m_2.e(context, "context");
        this.e = context;
    }

    @Override
    public n4.g_2 v() {
        return e;
    }

    @Override
    public void close() {
        o1_2.b(v(), null, 1, null);
    }
}
