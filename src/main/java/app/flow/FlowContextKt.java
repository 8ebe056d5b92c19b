package app.flow;

import e5.k1_2;

abstract class FlowContextKt {
    private static final void ensureNoJob(n4.g_2 context) {
        // Any job element in the context is refused with IllegalArgumentException.
        if ((context.a(k1_2.b) == null ? 1 : 0) == 0) {
            String message = "Flow context cannot contain job in it. Had " + context;
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static final Collector withFlowContext(Collector collector, n4.g_2 context) {
        ensureNoJob(context);
        // If context equals n4.h_2.e the collector comes back untouched; otherwise i5.i_2
        // instances are re-fused and others wrapped.
        if (!w4.m_2.a(context, n4.h_2.e)) {
            return collector instanceof i5.i_2 ? i5.i_2.a_2.a((i5.i_2) collector, context, 0, null, 6, null) : new i5.g_2(collector, context, 0, null, 12, null);
        }
        return collector;
    }
}
