package app.flow;

import e5.e0_2;
import e5.k1_2;

/**
 * Each operator forwards its arguments unchanged, so the behaviour lives entirely in the
 * delegates.
 */
public abstract class FlowOperatorsKt {
    public static final Object collectOne(Collector collector, n4.d_2 continuation) {
        return h5.h_2.a(collector, continuation);
    }

    public static final Collector transformFlow(Collector collector, v4.p_2 action) {
        return h5.j_2.a(collector, action);
    }

    public static final Object collectWithContext(Emitter emitter, g5.s_2 source, n4.d_2 continuation) {
        return h5.g_2.b(emitter, source, continuation);
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static final void closeCollector(Emitter emitter) {
        NullCollectorKt.close(emitter);
    }

    public static final Collector conflate(Collector collector) {
        return h5.l_2.a(collector);
    }

    /**
     * The block is wrapped in a new SafeFlow on every call.
     */
    public static final Collector flowBuilder(v4.p_2 block) {
        return FlowBuilderKt.safeFlow(block);
    }

    /**
     * Throws IllegalArgumentException if the context holds a job.
     */
    public static final Collector flowOn(Collector collector, n4.g_2 context) {
        return FlowContextKt.withFlowContext(collector, context);
    }

    public static final k1_2 launchIn(Collector collector, e0_2 scope) {
        return h5.h_2.b(collector, scope);
    }

    public static final Collector mapFlow(Collector collector, v4.p_2 transform) {
        return h5.l_2.b(collector, transform);
    }

    public static final Collector scanFlow(Collector collector, Object initial, v4.q_2 operation) {
        return h5.l_2.c(collector, initial, operation);
    }

    /**
     * Goes to a different delegate than scanFlow despite the identical signature.
     */
    public static final Collector runningFold(Collector collector, Object initial, v4.q_2 operation) {
        return h5.l_2.d(collector, initial, operation);
    }
}
