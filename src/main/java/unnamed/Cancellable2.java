/*
 * Single-method interface whose implementers supply an onDispose action taking no arguments.
 */
package unnamed;

public interface Cancellable2 {
    void onDispose();
}
