/*
 * Declares a suspend-style collect call that takes an emitter and a continuation.
 */
package app.flow;

public interface Collector {
    Object collect(Emitter emitter, kotlin.coroutines.Continuation continuation);
}
