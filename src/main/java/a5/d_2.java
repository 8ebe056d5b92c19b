package a5;

/**
 * Declares no members of its own; it only joins KCallable and Function.
 */
public interface d_2 extends kotlin.reflect.KCallable, kotlin.Function {
}
