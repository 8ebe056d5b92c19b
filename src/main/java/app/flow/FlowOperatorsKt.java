/*
 * Gathers static helpers that forward flow operations to kotlinx.coroutines FlowKt or to other
 * helpers in this package. None of them keeps state, and the non-void ones return their target's
 * result.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public abstract class FlowOperatorsKt {
    /**
     * Collects the flow and drops every value; the result may be COROUTINE_SUSPENDED when
     * collection suspends.
     */
    public static final Object collectOne(kotlinx.coroutines.flow.Flow collector, Continuation continuation) {
        return FlowKt.collect(collector, continuation);
    }

    /**
     * Runs the action on each value, then passes that value on unchanged.
     */
    public static final kotlinx.coroutines.flow.Flow transformFlow(kotlinx.coroutines.flow.Flow collector, Function2 action) {
        return FlowKt.onEach(collector, action);
    }

    /**
     * Sends every element received from the channel to the collector until the channel closes; the
     * channel is consumed and cancelled afterwards.
     */
    public static final Object collectWithContext(FlowCollector emitter, kotlinx.coroutines.channels.ReceiveChannel source, Continuation continuation) {
        return FlowKt.emitAll(emitter, source, continuation);
    }

    public static final void closeCollector(Emitter emitter) {
        NullCollectorKt.close(emitter);
    }

    public static final kotlinx.coroutines.flow.Flow conflate(kotlinx.coroutines.flow.Flow collector) {
        return FlowKt.conflate(collector);
    }

    public static final kotlinx.coroutines.flow.Flow flowBuilder(Function2 block) {
        return FlowBuilderKt.safeFlow(block);
    }

    /**
     * Routes through withFlowContext, so a context with a Job throws IllegalArgumentException and
     * an empty context returns the flow itself.
     */
    public static final kotlinx.coroutines.flow.Flow flowOn(kotlinx.coroutines.flow.Flow collector, CoroutineContext context) {
        return FlowContextKt.withFlowContext(collector, context);
    }

    /**
     * Starts collection as a new coroutine in the scope and returns its Job, which can cancel that
     * collection.
     */
    public static final Job launchIn(kotlinx.coroutines.flow.Flow collector, CoroutineScope scope) {
        return FlowKt.launchIn(collector, scope);
    }

    public static final kotlinx.coroutines.flow.Flow mapFlow(kotlinx.coroutines.flow.Flow collector, Function2 transform) {
        return FlowKt.map(collector, transform);
    }

    /**
     * Emits initial first, then each accumulated result; with initial 0 and addition, values 1, 2,
     * 3 yield 0, 1, 3, 6.
     */
    public static final kotlinx.coroutines.flow.Flow scanFlow(kotlinx.coroutines.flow.Flow collector, Object initial, Function3 operation) {
        return FlowKt.scan(collector, initial, operation);
    }

    public static final kotlinx.coroutines.flow.Flow runningFold(kotlinx.coroutines.flow.Flow collector, Object initial, Function3 operation) {
        return FlowKt.runningFold(collector, initial, operation);
    }
}
