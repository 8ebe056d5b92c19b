package androidx.lifecycle;

/**
 * Default bodies. Each one only passes owner to w4.m_2.e, ignores $this and keeps no state.
 */
public abstract class d_2 {
    public static void a(e_2 $this, r_2 owner) {
        w4.m_2.e(owner, "owner");
    }

    public static void b(e_2 $this, r_2 owner) {
        w4.m_2.e(owner, "owner");
    }

    public static void c(e_2 $this, r_2 owner) {
        w4.m_2.e(owner, "owner");
    }

    public static void d(e_2 $this, r_2 owner) {
        w4.m_2.e(owner, "owner");
    }

    public static void e(e_2 $this, r_2 owner) {
        w4.m_2.e(owner, "owner");
    }
}
