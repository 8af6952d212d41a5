/*
 * Holds one shared default options box wrapping the integer 0.
 */
package unnamed;

public abstract class DefaultOptions {
    public static final IntBox defaultOptions = ComposeHelpers.wrapInt(0);
}
