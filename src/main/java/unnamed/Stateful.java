/*
 * Single-method contract for types that can report their current ViewState.
 */
package unnamed;

public interface Stateful {
    ViewState getState();
}
