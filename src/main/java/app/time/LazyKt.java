/*
 * Creates a LazyImpl for the given initializer and exposes it only as kotlin.Lazy, because
 * LazyImpl is package-private.
 */
package app.time;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class LazyKt {
    public static final Lazy lazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new LazyImpl(initializer);
    }
}
