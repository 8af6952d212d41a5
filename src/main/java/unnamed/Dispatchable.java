/*
 * Exposes a Delegate and reports whether the object is enabled.
 */
package unnamed;

public interface Dispatchable {

    Delegate getDelegate();

    boolean isEnabled();
}
