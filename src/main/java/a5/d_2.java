package a5;

/**
 * Declares no members of its own; it only joins a_2 and j4.c_2.
 */
public interface d_2 extends a_2, j4.c_2 {
}
