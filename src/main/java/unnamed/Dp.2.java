/*
 * Wraps a float length with value equality, ordering and a text form in which NaN means
 * unspecified.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;
    
    public Dp(float value) {
        this.value = value;
    }
    
    @Override
    public final int compareTo(Object other) {
        float otherValue = ((Dp) other).value;
        return compareValues(this.value, otherValue);
    }
    
    @Override
    public final boolean equals(Object other) {
        // Float.compare treats two NaNs as equal and tells 0.0 from -0.0, unlike ==.
        if (other instanceof Dp && Float.compare(this.value, ((Dp) other).value) == 0) {
            return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }
    
    @Override
    public final String toString() {
        return describe(this.value);
    }
    
    public static String describe(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        return value + ".dp";
    }
    
    /**
     * Any NaN operand compares as equal, so unspecified never orders before or after a value;
     * compareValues(NaN, 3f) is 0, while compareValues(1f, 3f) is negative.
     */
    public static int compareValues(float a, float b) {
        if (!Float.isNaN(a) && !Float.isNaN(b)) {
            return Float.compare(a, b);
        }
        return 0;
    }
    
    public static final boolean isEqualValue(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
