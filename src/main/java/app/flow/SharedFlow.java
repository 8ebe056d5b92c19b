package app.flow;

/**
 * Marker subtype of Flow that MutableStateFlow builds on.
 */
public interface SharedFlow extends Flow {
}
