/*
 * Value wrapper around a long: equality and hash depend only on the value. toString formats it as
 * "DynamicRangeProfile(value=…)" through the static describe, which callers can use without an
 * instance.
 */
package unnamed;

public final class DynamicRangeProfile {
    public final long value;

    public DynamicRangeProfile(long value) {
        this.value = value;
    }

    public static String describe(long value) {
        return "DynamicRangeProfile(value=" + value + ')';
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DynamicRangeProfile && this.value == ((DynamicRangeProfile) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
