package androidx.lifecycle;

/**
 * Supplies the h0_2 held by g0_2, taken from f0_2.e on the owner.
 */
final class g0_2$a extends w4.n_2 implements v4.a_2 {

    final r0_2 val$f;

    g0_2$a(r0_2 viewModelStoreOwner) {
        super(0);
        this.val$f = viewModelStoreOwner;
    }

    @Override
    public final h0_2 b() {
        return f0_2.e(val$f);
    }
}
