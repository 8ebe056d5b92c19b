/*
 * Builds a flow by wrapping a two-argument block in a SafeFlow.
 */
package app.flow;

abstract class FlowBuilderKt {
    public static final kotlinx.coroutines.flow.Flow safeFlow(kotlin.jvm.functions.Function2 block) {
        return new SafeFlow(block);
    }
}
