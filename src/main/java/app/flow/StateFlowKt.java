/*
 * Holds the NONE and PENDING marker symbols used by StateFlowImpl's slots, creates
 * MutableStateFlow instances, and decides when fusing a shared flow can return that flow
 * unchanged.
 */
package app.flow;

import kotlinx.coroutines.internal.Symbol;

public abstract class StateFlowKt {
    private static final Symbol none = new Symbol("NONE");
    private static final Symbol pending = new Symbol("PENDING");

    public static final kotlinx.coroutines.flow.MutableStateFlow createStateFlow(Object value) {
        if (value == null) {
            // Null is swapped for NullSurrogateKt.NULL, so the stored value is never null.
            value = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
        }
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    public static final Symbol getNone() {
        return none;
    }

    public static final Symbol getPending() {
        return pending;
    }

    public static final kotlinx.coroutines.flow.Flow fuse(kotlinx.coroutines.flow.SharedFlow sharedFlow, kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow overflow) {
        // Capacity 0, 1 or -2 with DROP_OLDEST keeps the flow itself; capacity 1 with SUSPEND, or
        // capacity 2 with DROP_OLDEST, goes to fuseSharedFlow.
        return ((capacity >= 0 && capacity < 2) || capacity == -2) && overflow == kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST ? sharedFlow : kotlinx.coroutines.flow.SharedFlowKt.fuseSharedFlow(sharedFlow, context, capacity, overflow);
    }
}
