/*
 * Offers a static close hook whose body takes no action on the emitter.
 */
package app.flow;

abstract class NullCollectorKt {
    public static final void close(Emitter emitter) {
    }
}
