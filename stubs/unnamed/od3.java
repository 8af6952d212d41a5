package unnamed;

// Compose stand-in: alias layer (Compose's Dp, boxed: a length in density-independent pixels, ordered by value,
// with the value class's static toString on an unboxed value); see ComposeStandIn.
public final class od3 implements Comparable<od3> {
    public final float s;

    public od3(float value) {
        this.s = value;
    }

    /** Dp.toString of an unboxed value. */
    public static String c(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public int compareTo(od3 other) {
        return Float.compare(this.s, other.s);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof od3 && Float.compare(((od3) other).s, this.s) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(s);
    }

    @Override
    public String toString() {
        return c(s);
    }
}
