/*
 * Immutable value pairing an alpha level with an animation spec, compared by value.
 */
package unnamed;

public final class FadeData {
    public final float alpha;
    public final ExtraDetailsHolder animationSpec;

    public FadeData(float f, ExtraDetailsHolder extraDetailsHolder) {
        this.alpha = f;
        this.animationSpec = extraDetailsHolder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeData)) {
            return false;
        }
        FadeData fadeData = (FadeData) obj;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which
        // matches Float.hashCode.
        if (Float.compare(this.alpha, fadeData.alpha) != 0) {
            return false;
        }
        return Objects2.equal(this.animationSpec, fadeData.animationSpec);
    }

    public final int hashCode() {
        // hash = spec hash + 31 × Float.hashCode(alpha), using the same two fields equals
        // compares.
        return this.animationSpec.hashCode() + (Float.hashCode(this.alpha) * 31);
    }

    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ')';
    }
}
