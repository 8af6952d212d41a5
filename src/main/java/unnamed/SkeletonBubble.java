/*
 * Holds a mine flag, a width fraction and a height as a value. Height is compared and displayed
 * through Dp helpers, while the fraction uses plain float rules.
 */
package unnamed;

public final class SkeletonBubble {
    public final boolean mine;
    public final float widthFraction;
    public final float height;

    public SkeletonBubble(boolean mine, float widthFraction, float height) {
        this.mine = mine;
        this.widthFraction = widthFraction;
        this.height = height;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SkeletonBubble)) {
            return false;
        } else {
            SkeletonBubble that = (SkeletonBubble) other;
            // Float.compare is used instead of ==, so two NaN fractions count as equal and 0.0
            // differs from -0.0. Height equality is left to Dp.isEqualFloat.
            return this.mine == that.mine &&
                    Float.compare(this.widthFraction, that.widthFraction) == 0 &&
                    Dp.isEqualFloat(this.height, that.height);
        }
    }

    public final int hashCode() {
        // The flag's hash seeds the result, which is multiplied by 31 before the width fraction is
        // folded in. Height is added last with no multiplier.
        int result = Boolean.hashCode(this.mine);
        result = HashCombiner.combine(this.widthFraction, result * 31, 31);
        result = Float.hashCode(this.height) + result;
        return result;
    }

    public final String toString() {
        // Height is formatted through Dp.toDisplayString rather than printed as a raw float.
        String heightDesc = Dp.toDisplayString(this.height);
        return ArgChecks.finishString(new StringBuilder("SkeletonBubble(mine=").append(this.mine)
                .append(", widthFraction=").append(this.widthFraction).append(", height="), heightDesc, ")");
    }
}
