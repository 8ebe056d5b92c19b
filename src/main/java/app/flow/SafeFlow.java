package app.flow;

final class SafeFlow extends h5.a_2 {
    private final v4.p_2 block;

    public SafeFlow(v4.p_2 block) {
        this.block = block;
    }

    @Override
    public Object d(Emitter emitter, n4.d_2 continuation) {
        Object result = this.block.k(emitter, continuation);
        // o4.b_2.c() passes through as is; any other block result becomes j4.q_2.a.
        return result == o4.b_2.c() ? result : j4.q_2.a;
    }
}
