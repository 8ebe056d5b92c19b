/*
 * Combines Flow and Emitter into one type that can both be collected and receive values.
 */
package app.flow;

public interface MutableCollector extends Flow, Emitter {
    @Override
    Object emit(Object value, kotlin.coroutines.Continuation continuation);
}
