/*
 * Composes two InsetsModifier values: each side query goes to both with the same density and
 * layout direction, and the larger result wins. Pairs can nest, and equality compares the two
 * parts structurally and in order.
 */
package unnamed;

/**
 * Union of two insets: every side is the larger of the two.
 */
public final class UnionPair implements InsetsModifier {

    public final InsetsModifier first;

    public final InsetsModifier second;

    public UnionPair(InsetsModifier first, InsetsModifier second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getTop(Density2 density) {
        // Example: tops of 8 and 12 give 12; when the values are equal, that value is returned.
        return Math.max(first.getTop(density), second.getTop(density));
    }

    @Override
    public final int getLeft(Density2 density, LayoutDirection3 layoutDirection) {
        return Math.max(first.getLeft(density, layoutDirection), second.getLeft(density, layoutDirection));
    }

    @Override
    public final int getBottom(Density2 density) {
        return Math.max(first.getBottom(density), second.getBottom(density));
    }

    @Override
    public final int getRight(Density2 density, LayoutDirection3 layoutDirection) {
        return Math.max(first.getRight(density, layoutDirection), second.getRight(density, layoutDirection));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnionPair)) {
            return false;
        }
        // Order matters: (a ∪ b) equals (b ∪ a) only when the parts also match pairwise.
        return Equality.areEqual(((UnionPair) other).first, first) && Equality.areEqual(((UnionPair) other).second, second);
    }

    @Override
    public final int hashCode() {
        return first.hashCode() + second.hashCode() * 31;
    }

    public final String toString() {
        return "(" + first + " ∪ " + second + ")";
    }
}
