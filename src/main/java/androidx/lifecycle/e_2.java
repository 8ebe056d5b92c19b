/*
 * Observer contract of six callbacks, each taking a LifecycleOwner; implementers supply every
 * body.
 */
package androidx.lifecycle;

public interface e_2 extends LifecycleObserver {
    void a(LifecycleOwner owner);

    void b(LifecycleOwner owner);

    void c(LifecycleOwner owner);

    void e(LifecycleOwner owner);

    void f(LifecycleOwner owner);

    void g(LifecycleOwner owner);
}
