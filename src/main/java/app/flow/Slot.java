/*
 * Tracks one collector of a SharedFlowImpl. The slot holds that collector's buffer index and its
 * parked continuation, and the flow's locked allocate and free calls are routed here.
 */
package app.flow;

public final class Slot extends kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot {
    public kotlin.coroutines.Continuation cont;
    /**
     * Minus one means the slot is unused, and allocate only succeeds from that state.
     */
    public long index = -1;

    @Override
    public boolean allocateLocked(Object flow) {
        return allocate((kotlinx.coroutines.flow.SharedFlowImpl) flow);
    }

    @Override
    public kotlin.coroutines.Continuation[] freeLocked(Object flow) {
        return free((kotlinx.coroutines.flow.SharedFlowImpl) flow);
    }

    public boolean allocate(kotlinx.coroutines.flow.SharedFlowImpl flow) {
        if (this.index >= 0) {
            return false;
        }
        this.index = flow.updateNewCollectorIndexLocked$kotlinx_coroutines_core();
        return true;
    }

    public kotlin.coroutines.Continuation[] free(kotlinx.coroutines.flow.SharedFlowImpl flow) {
        long oldIndex = this.index;
        // Cleared before updating the collector index, so the slot is free even if that throws.
        this.index = -1L;
        this.cont = null;
        // Returns whatever continuations the flow hands back for the old index.
        return flow.updateCollectorIndexLocked$kotlinx_coroutines_core(oldIndex);
    }
}
