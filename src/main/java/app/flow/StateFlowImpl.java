package app.flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * _state is null when free, NONE when idle, PENDING when an update waits, otherwise the parked
 * continuation.
 */
final class StateFlowImpl extends i5.c_2 {
    private static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl.class, Object.class, "_state");
    private volatile Object _state;

    public static final AtomicReferenceFieldUpdater getUpdater() {
        return stateUpdater;
    }

    @Override
    public boolean a(Object obj) {
        return tryAllocate((h5.u_2) obj);
    }

    @Override
    public n4.d_2[] b(Object obj) {
        return freeSlot((h5.u_2) obj);
    }

    public boolean tryAllocate(h5.u_2 flow) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = stateUpdater;
        // Only a free slot can be taken, and it starts out at NONE.
        if (atomicReferenceFieldUpdater.get(this) != null) {
            return false;
        }
        atomicReferenceFieldUpdater.set(this, StateFlowKt.getNone());
        return true;
    }

    // Parks the continuation in the slot; if an update is already pending, resumes at once.
    public final Object awaitValue(n4.d_2 continuation) {
        e5.l_2 cancellable = new e5.l_2(o4.b_2.b(continuation), 1);
        cancellable.D();
        // If state is no longer NONE, for example PENDING from release, resume at once instead of
        // parking.
        if (!getUpdater().compareAndSet(this, StateFlowKt.getNone(), cancellable)) {
            j4.k_2.a_2 companion = j4.k_2.f;
            cancellable.j(j4.k_2.b(j4.q_2.a));
        }
        Object result = cancellable.A();
        if (result == o4.b_2.c()) {
            p4.h_2.c(continuation);
        }
        return result == o4.b_2.c() ? result : j4.q_2.a;
    }

    public n4.d_2[] freeSlot(h5.u_2 flow) {
        // Null makes the slot allocatable again.
        stateUpdater.set(this, null);
        return i5.b_2.a;
    }

    // Marks the slot pending when nobody waits, otherwise resumes the parked continuation.
    public final void release() {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = stateUpdater;
        while (true) {
            Object obj = atomicReferenceFieldUpdater.get(this);
            // Free slot or already pending: there is nothing more to record.
            if (obj == null || obj == StateFlowKt.getPending()) {
                return;
            }
            if (obj == StateFlowKt.getNone()) {
                if (stateUpdater.compareAndSet(this, obj, StateFlowKt.getPending())) {
                    return;
                }
                // Another thread changed state between the read and the CAS, so read again.
                continue;
            }
            // Reset to NONE before resuming, so the next release records PENDING instead of
            // resuming twice.
            if (stateUpdater.compareAndSet(this, obj, StateFlowKt.getNone())) {
                j4.k_2.a_2 companion = j4.k_2.f;
                ((e5.l_2) obj).j(j4.k_2.b(j4.q_2.a));
                return;
            }
        }
    }

    public final boolean tryTake() {
        // Consumes any pending mark and always leaves the state at NONE.
        Object andSet = stateUpdater.getAndSet(this, StateFlowKt.getNone());
        w4.m_2.b(andSet);
        return andSet == StateFlowKt.getPending();
    }

    public StateFlowImpl() {
    }
}
