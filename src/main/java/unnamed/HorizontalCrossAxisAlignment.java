/*
 * Places a child on the cross axis by delegating to a HorizontalBias, and compares equal to any
 * instance holding an equal bias.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment extends ActionExecutor {

    public final HorizontalBias horizontal;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HorizontalCrossAxisAlignment) {
                HorizontalCrossAxisAlignment that = (HorizontalCrossAxisAlignment) other;
                if (Equality.areEqual(this.horizontal, that.horizontal)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.horizontal.bias);
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")";
    }

    public HorizontalCrossAxisAlignment(HorizontalBias horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public final int align(int size, int space, LayoutDirection3 layoutDirection, Measurable placeable, int index) {
        // Passes the second parameter first and the first second to calculatePosition, along with
        // the layout direction; the placeable and index are not used.
        return this.horizontal.calculatePosition(space, size, layoutDirection);
    }
}
