/*
 * Immutable FlagState carrying a single enabled boolean fixed at construction.
 */
package unnamed;

public final class EnabledFlag implements FlagState {
    public final boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
