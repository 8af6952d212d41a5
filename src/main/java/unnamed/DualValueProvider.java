/*
 * Exposes two futures with listeners, a primary and a secondary one.
 */
package unnamed;

public interface DualValueProvider {
    FutureWithListener getPrimary();

    FutureWithListener getSecondary();
}
