/*
 * A ripple setting whose color is always unspecified.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        this.color = PackedColor.Unspecified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfiguration)) {
            return false;
        }
        long j = ((RippleConfiguration) obj).color;
        int hash = PackedColor.colorHash;
        // Equality depends on color alone, compared through ColorEquality.
        return ColorEquality.areEqual(this.color, j);
    }

    @Override
    public final int hashCode() {
        int hash = PackedColor.colorHash;
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        // The rippleAlpha part is always printed as null.
        return "RippleConfiguration(color=" + PackedColor.formatColor(this.color) + ", rippleAlpha=null)";
    }
}
