/*
 * Five static helpers that each take an e_2 instance and a LifecycleOwner as explicit arguments,
 * so a caller passes the receiver itself; a null owner makes Intrinsics.checkNotNullParameter
 * throw before the body ends.
 */
package androidx.lifecycle;

/**
 * Default bodies. Each one only null-checks owner, ignores $this and keeps no state.
 */
public abstract class d_2 {
    /**
     * All five bodies are identical, so a caller gets the same behaviour whichever of a through e
     * it calls.
     */
    public static void a(e_2 $this, LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void b(e_2 $this, LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void c(e_2 $this, LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void d(e_2 $this, LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void e(e_2 $this, LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
    }
}
