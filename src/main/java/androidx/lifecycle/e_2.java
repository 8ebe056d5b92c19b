package androidx.lifecycle;

/**
 * Every callback receives the owner, and an implementer must provide all six.
 */
public interface e_2 extends q_2 {
    void a(r_2 owner);

    void b(r_2 owner);

    void c(r_2 owner);

    void e(r_2 owner);

    void f(r_2 owner);

    void g(r_2 owner);
}
