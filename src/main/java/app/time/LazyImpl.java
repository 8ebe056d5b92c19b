/*
 * Lazy value holder: the first getValue call runs the initializer, stores the result and drops the
 * initializer, and later calls return the stored value. A null value field marks the uninitialized
 * state for both isInitialized and getValue.
 */
package app.time;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class LazyImpl implements Lazy {
    private Function0 initializer;
    private Object value;

    public LazyImpl(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
    }

    @Override // kotlin.Lazy
    public boolean isInitialized() {
        return this.value != null;
    }

    @Override // kotlin.Lazy
    public Object getValue() {
        if (this.value == null) {
            Function0 initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            this.value = initializer.invoke();
            // Dropping the initializer lets whatever it captured be garbage-collected once the
            // value exists.
            this.initializer = null;
        }
        Object value = this.value;
        Intrinsics.checkNotNull(value);
        return value;
    }
}
