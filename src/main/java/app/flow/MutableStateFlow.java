/*
 * Extends SharedFlow and MutableCollector with a setValue call that takes any object.
 */
package app.flow;

public interface MutableStateFlow extends SharedFlow, MutableCollector {
    void setValue(Object value);
}
