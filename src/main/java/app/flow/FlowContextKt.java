/*
 * Applies a coroutine context to a flow. The context is first checked for a Job. An empty context
 * then returns the flow as is. Any other context is fused into a FusibleFlow, or else the flow is
 * wrapped in a ChannelFlowOperatorImpl, in both cases with an optional channel that suspends on
 * overflow.
 */
package app.flow;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

abstract class FlowContextKt {
    private static final void ensureNoJob(kotlin.coroutines.CoroutineContext context) {
        if ((context.get(Job.Key) == null ? 1 : 0) == 0) {
            String message = "Flow context cannot contain job in it. Had " + context;
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static final kotlinx.coroutines.flow.Flow withFlowContext(kotlinx.coroutines.flow.Flow collector, kotlin.coroutines.CoroutineContext context) {
        // Called before any wrapping, so no flow is ever built around a context that holds a Job.
        ensureNoJob(context);
        // If context equals EmptyCoroutineContext the collector comes back untouched; otherwise
        // FusibleFlow instances are re-fused and others wrapped.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(context, kotlin.coroutines.EmptyCoroutineContext.INSTANCE)) {
            return collector instanceof FusibleFlow ? ((FusibleFlow) collector).fuse(context, Channel.OPTIONAL_CHANNEL, BufferOverflow.SUSPEND) : new ChannelFlowOperatorImpl(collector, context, Channel.OPTIONAL_CHANNEL, BufferOverflow.SUSPEND);
        }
        return collector;
    }
}
