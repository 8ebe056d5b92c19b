/*
 * Declares a suspend-style emit call that passes one value along with a continuation.
 */
package app.flow;

public interface Emitter {
    Object emit(Object value, kotlin.coroutines.Continuation continuation);
}
