package app.flow;

/**
 * Root of the flow types here; Flow, SharedFlow and MutableStateFlow all extend it.
 */
public interface Collector {
    Object collect(Emitter emitter, n4.d_2 continuation);
}
