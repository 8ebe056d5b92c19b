/*
 * Turns a two-argument block into a flow. AbstractFlow calls collectSafely with a collector, and
 * the block runs with that collector and the continuation. Its result is reduced to either
 * suspended or Unit.
 */
package app.flow;

final class SafeFlow extends kotlinx.coroutines.flow.AbstractFlow {
    private final kotlin.jvm.functions.Function2 block;

    public SafeFlow(kotlin.jvm.functions.Function2 block) {
        this.block = block;
    }

    @Override
    public Object collectSafely(kotlinx.coroutines.flow.FlowCollector emitter, kotlin.coroutines.Continuation continuation) {
        Object result = this.block.invoke(emitter, continuation);
        // COROUTINE_SUSPENDED passes through as is; any other block result becomes Unit.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }
}
