/*
 * Cross-axis alignment that delegates to a vertical aligner, with equality and hashing based on
 * that aligner alone.
 */
package unnamed;

public final class VerticalAlignment extends ListFactory {
    public final VerticalAligner vertical;

    public VerticalAlignment(VerticalAligner vertical) {
        super();
        this.vertical = vertical;
    }

    @Override
    public final int align(int size, int space, CacheKey key) {
        // Passes space first and size second to the aligner and ignores the key, so the result
        // depends only on the two sizes.
        return this.vertical.align(space, size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof VerticalAlignment) ? false : Objects2.areEqual(this.vertical, ((VerticalAlignment)other).vertical);
    }

    @Override
    public final int hashCode() {
        return this.vertical.hashCode();
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + this.vertical + ")";
    }
}
