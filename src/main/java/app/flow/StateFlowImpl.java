/*
 * Implements a per-collector slot for a MutableStateFlow as a lock-free state machine held in one
 * atomic field. Null means free, NONE means allocated with nothing pending, PENDING means an
 * update arrived with no one waiting, and a CancellableContinuationImpl means a collector is
 * parked. tryAllocate and freeSlot move the slot between null and NONE. release signals an update,
 * awaitValue parks a collector, and tryTake consumes a pending signal.
 */
package app.flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

final class StateFlowImpl extends kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot {
    private static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl.class, Object.class, "_state");
    /**
     * Changed only through stateUpdater, which requires this field to be volatile and named
     * _state.
     */
    private volatile Object _state;

    public static final AtomicReferenceFieldUpdater getUpdater() {
        return stateUpdater;
    }

    @Override
    public boolean allocateLocked(Object flow) {
        return tryAllocate((kotlinx.coroutines.flow.MutableStateFlow) flow);
    }

    @Override
    public kotlin.coroutines.Continuation[] freeLocked(Object flow) {
        return freeSlot((kotlinx.coroutines.flow.MutableStateFlow) flow);
    }

    public boolean tryAllocate(kotlinx.coroutines.flow.MutableStateFlow flow) {
        AtomicReferenceFieldUpdater updater = stateUpdater;
        // A non-null state means the slot is already held, so allocation fails.
        if (updater.get(this) != null) {
            return false;
        }
        updater.set(this, StateFlowKt.getNone());
        return true;
    }

    // Parks the continuation in the slot; if an update is already pending, resumes at once.
    public final Object awaitValue(kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        // The CAS from NONE fails when release has already set PENDING, so the collector resumes
        // without suspending; PENDING stays in place until tryTake resets it.
        if (!getUpdater().compareAndSet(this, StateFlowKt.getNone(), cancellable)) {
            cancellable.resumeWith(kotlin.Unit.INSTANCE);
        }
        Object result = cancellable.getResult();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }

    public kotlin.coroutines.Continuation[] freeSlot(kotlinx.coroutines.flow.MutableStateFlow flow) {
        // Resets the slot to free; this method returns no continuations to resume.
        stateUpdater.set(this, null);
        return kotlinx.coroutines.flow.internal.AbstractSharedFlowKt.EMPTY_RESUMES;
    }

    // Marks the slot pending when nobody waits, otherwise resumes the parked continuation.
    public final void release() {
        AtomicReferenceFieldUpdater updater = stateUpdater;
        while (true) {
            Object state = updater.get(this);
            // The slot is free or a signal is already pending, so there is nothing more to record.
            if (state == null || state == StateFlowKt.getPending()) {
                return;
            }
            if (state == StateFlowKt.getNone()) {
                if (stateUpdater.compareAndSet(this, state, StateFlowKt.getPending())) {
                    return;
                }
                continue;
            }
            // Any other state is a parked continuation. Swapping it to NONE first ensures only one
            // release resumes it, and a lost race loops back to re-read the state.
            if (stateUpdater.compareAndSet(this, state, StateFlowKt.getNone())) {
                ((kotlinx.coroutines.CancellableContinuationImpl) state).resumeWith(kotlin.Unit.INSTANCE);
                return;
            }
        }
    }

    public final boolean tryTake() {
        Object previous = stateUpdater.getAndSet(this, StateFlowKt.getNone());
        // Null here means tryTake was called on a free slot, which makes this check throw.
        kotlin.jvm.internal.Intrinsics.checkNotNull(previous);
        return previous == StateFlowKt.getPending();
    }

    public StateFlowImpl() {
    }
}
