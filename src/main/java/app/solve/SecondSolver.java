/*
 * An empty final class that declares no fields or methods.
 */
package app.solve;

public final class SecondSolver {
}
