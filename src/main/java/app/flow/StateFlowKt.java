package app.flow;

import j5.g0_2;

public abstract class StateFlowKt {
    private static final g0_2 none = new g0_2("NONE");
    private static final g0_2 pending = new g0_2("PENDING");

    public static final MutableStateFlow createStateFlow(Object value) {
        if (value == null) {
            // Null is swapped for i5.l_2.a, so the stored value is never null.
            value = i5.l_2.a;
        }
        return new h5.u_2(value);
    }

    public static final g0_2 getNone() {
        return none;
    }

    public static final g0_2 getPending() {
        return pending;
    }

    public static final Collector fuse(SharedFlow sharedFlow, n4.g_2 context, int capacity, g5.a_2 overflow) {
        // The shared flow is returned unchanged only for capacity 0, 1 or -2 with DROP_OLDEST;
        // anything else is delegated.
        return ((capacity >= 0 && capacity < 2) || capacity == -2) && overflow == g5.a_2.DROP_OLDEST ? sharedFlow : h5.r_2.e(sharedFlow, context, capacity, overflow);
    }
}
