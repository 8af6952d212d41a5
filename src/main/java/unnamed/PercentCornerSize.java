/*
 * Gives a corner size as a percentage of a shape's smaller side, rejects percentages outside 0 to
 * 100, and compares and hashes by the float value.
 */
package unnamed;

public final class PercentCornerSize implements CornerSizeSpec {
    public final float percent;
    
    public PercentCornerSize(final float n) {
        this.percent = n;
        if (!(n < 0.0f) && !(n > 100.0f)) {
            return;
        }
        Preconditions.throwIllegalArgument("The percent should be in the range of [0, 100]");
    }
    
    @Override
    public final float computeSize(final long n, final Density2 density2) {
        final float minDimension = PackedSize.minDimension(n);
        // For example, percent 25 with a minimum dimension of 80 gives 0.25 × 80 = 20.
        return this.percent / 100.0f * minDimension;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Float.compare treats 0.0 and -0.0 as different, which keeps equals consistent with
        // Float.hashCode.
        return this == o || (o instanceof PercentCornerSize && Float.compare(this.percent, ((PercentCornerSize)o).percent) == 0);
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }
    
    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
