/*
 * Holds one shared IntState, created once from ComposeHelpers.wrapInt with zero.
 */
package unnamed;

public abstract class Defaults4 {
    public static final IntState defaultValue = ComposeHelpers.wrapInt(0);
}
