/*
 * Closed float range from lower to upper. It counts as empty whenever lower is not at most upper,
 * which includes the case where either bound is NaN.
 */
package unnamed;

import kotlin.ranges.ComparableRange;

public final class FloatRange implements ComparableRange {
    public final float lower;
    public final float upper;

    public FloatRange(float lower, float upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final Comparable upper() {
        return upper;
    }

    public final Comparable lower() {
        return lower;
    }

    @Override
    public boolean isEmpty() {
        return !(lower <= upper);
    }

    @Override
    public boolean lessOrEqual(Comparable a, Comparable b) {
        // Both bounds are compared as floats through Number, so any Number subtype is accepted.
        return ((Number) a).floatValue() <= ((Number) b).floatValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FloatRange) {
            // All empty ranges are equal, so 2..1 equals 5..0. hashCode returns -1 for every empty
            // range so that it agrees with this.
            if (isEmpty() && ((FloatRange) obj).isEmpty()) {
                return true;
            }
            FloatRange otherRange = (FloatRange) obj;
            return this.lower == otherRange.lower && this.upper == otherRange.upper;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return Float.hashCode(this.lower) * 31 + Float.hashCode(this.upper);
    }

    @Override
    public String toString() {
        return this.lower + ".." + this.upper;
    }
}
