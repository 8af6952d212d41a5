/*
 * Insets modifier with a fixed integer top, while left, bottom and right are always zero whatever
 * the density or layout direction. Equality and hash depend on the top value alone.
 */
package unnamed;

public final class FixedInsets implements InsetsModifier {
    public final int top;

    public FixedInsets(int top) {
        this.top = top;
    }

    @Override
    public final int getTop(Density2 density) {
        return this.top;
    }

    @Override
    public final int getLeft(Density2 density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final int getBottom(Density2 density) {
        return 0;
    }

    @Override
    public final int getRight(Density2 density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another FixedInsets can be equal, even when a different InsetsModifier reports the
        // same four values.
        if (other instanceof FixedInsets) {
            return this.top == ((FixedInsets) other).top;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals top times 961, so equal tops give equal hashes; a top of 2 gives 1922.
        return this.top * 31 * 31;
    }

    @Override
    public final String toString() {
        return Utils.formatInt(this.top, "Insets(left=0, top=", ", right=0, bottom=0)");
    }
}
