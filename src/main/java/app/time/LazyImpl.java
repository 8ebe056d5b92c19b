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
        // null marks the not-yet-computed state. An initializer that returns null makes this call
        // and every later one throw. Access is not synchronized.
        if (this.value == null) {
            Function0 function0 = this.initializer;
            Intrinsics.checkNotNull(function0);
            this.value = function0.invoke();
            this.initializer = null;
        }
        Object obj = this.value;
        Intrinsics.checkNotNull(obj);
        return obj;
    }
}
