package app.flow;

public final class Slot extends i5.c_2 {
    public n4.d_2 cont;
    /**
     * -1 means free; allocate refuses while index is zero or more.
     */
    public long index = -1;

    @Override
    public boolean a(Object obj) {
        return allocate((h5.q_2) obj);
    }

    @Override
    public n4.d_2[] b(Object obj) {
        return free((h5.q_2) obj);
    }

    public boolean allocate(h5.q_2 flow) {
        if (this.index >= 0) {
            return false;
        }
        this.index = flow.V();
        return true;
    }

    public n4.d_2[] free(h5.q_2 flow) {
        long oldIndex = this.index;
        // Cleared before calling U, so the slot is free even if U throws.
        this.index = -1L;
        this.cont = null;
        return flow.U(oldIndex);
    }
}
