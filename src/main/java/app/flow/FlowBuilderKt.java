package app.flow;

abstract class FlowBuilderKt {
    /**
     * Nothing is cached; every call builds a fresh SafeFlow.
     */
    public static final Collector safeFlow(v4.p_2 block) {
        return new SafeFlow(block);
    }
}
