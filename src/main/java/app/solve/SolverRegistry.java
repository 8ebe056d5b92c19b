/*
 * Singleton listing the class references of FirstSolver, SecondSolver and ThirdSolver in that
 * fixed order; getTypes returns the same list on every call.
 */
package app.solve;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.ClassReference;

public final class SolverRegistry {
    public static final SolverRegistry instance = new SolverRegistry();
    private static final List types = CollectionsKt.listOf(new ClassReference[]{new ClassReference(FirstSolver.class), new ClassReference(SecondSolver.class), new ClassReference(ThirdSolver.class)});

    public final List getTypes() {
        return types;
    }

    private SolverRegistry() {
    }
}
