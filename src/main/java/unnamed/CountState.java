/*
 * Immutable pair of a count and an enabled marker, with a shared EMPTY instance holding count 0
 * and disabled.
 */
package unnamed;

public final class CountState {
    public static final CountState EMPTY;
    public final boolean enabled;
    public final int count;

    static {
        EMPTY = new CountState(0, false);
    }

    public CountState(int count, boolean enabled) {
        this.enabled = enabled;
        this.count = count;
    }
}
