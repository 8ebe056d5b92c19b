package app.solve;

import d4.f_2;

import java.util.List;

import k4.n_2;

public final class SolverRegistry {
    public static final SolverRegistry instance = new SolverRegistry();
    /**
     * Callers see solvers in this order, and every getTypes call returns this same list instance.
     */
    private static final List types = n_2.i(new f_2[]{new f_2(FirstSolver.class), new f_2(SecondSolver.class), new f_2(ThirdSolver.class)});

    public final List getTypes() {
        return types;
    }

    private SolverRegistry() {
    }
}
