/*
 * Wraps an int as a mode with value equality: two AeMode objects are equal when their value fields
 * match, and ALL_MODES holds one instance for each value from 0 through 6.
 */
package unnamed;

import java.util.List;

public final class AeMode {
    /**
     * Because equality is by value, a fresh AeMode(3) matches the entry at index 3.
     */
    public static final List ALL_MODES = ListFactory.listOf(new AeMode[]{new AeMode(0), new AeMode(1), new AeMode(2), new AeMode(3), new AeMode(4), new AeMode(5), new AeMode(6)});
    public final int value;

    public AeMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AeMode)) return false;
        int otherValue = ((AeMode) other).value;
        return value == otherValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return "AeMode(value=" + value + ")";
    }
}
