/*
 * Wraps a float with ordering, equality, hashing and text rendering, where NaN stands for an
 * unspecified value.
 */
package unnamed;

/**
 * A measurement in density-independent pixels.
 */
public final class Dp implements Comparable {

    /**
     * The raw size of this [Dp].
     */
    public final float value;

    public Dp(float v) {
        this.value = v;
    }

    public final int compareTo(Object other) {
       return Dp.compareFloats(this.value, ((Dp)other).value);
    }

    public static int compareFloats(float a, float b) {
        // NaN on either side compares as 0, so an unspecified value sorts neither before nor after
        // anything; otherwise Float.compare orders -0.0 before 0.0.
        if (!Float.isNaN(a) && !Float.isNaN(b)) {
            int result = Float.compare(a, b);
            return result;
        } else {
            return 0;
        }
    }

    public final boolean equals(Object other) {
        if (!(other instanceof Dp)) {
            return false;
        } else {
            float v = ((Dp)other).value;
            // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which agrees with
            // Float.hashCode; compareTo instead treats NaN as equal to everything.
            return (Float.compare(this.value, v) == 0);
        }
    }

    public final int hashCode() {
        return (Float.hashCode(this.value));
    }

    public static final boolean isEqualFloat(float a, float b) {
        boolean equal = (Float.compare(a, b) == 0);
        return equal;
    }

    public final String toString() {
        return toDisplayString(this.value);
    }

    public static String toDisplayString(float v) {
        if (Float.isNaN(v)) {
            return "Dp.Unspecified";
        }
        // Other values print as plain float text, so 1.5 becomes "1.5".
        return v + "";
    }
}
