/*
 * Computes the left x of a menu placed beside an anchor. It lines up an aligned point on the
 * anchor with an aligned point on the menu, then adds a fixed offset. Equality and hashing cover
 * its three fields.
 */
package unnamed;

public final class HorizontalMenuPosition implements SampleReader {
    public final HorizontalBias menuAlignment;
    public final HorizontalBias anchorAlignment;
    public final int offset;

    public HorizontalMenuPosition(HorizontalBias menuAlignment, HorizontalBias anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int calculatePosition(TextSelection2 anchorBounds, long windowSize, int menuWidth, Point2 layoutDirection) {
        int anchorWidth = anchorBounds.width();
        int anchorOffset = this.anchorAlignment.align(0, anchorWidth, layoutDirection);
        // Negated so that the menu's aligned point, not its left edge, lands on the anchor's
        // point.
        int menuOffset = -this.menuAlignment.align(0, menuWidth, layoutDirection);
        Point2 ltr = Point2.Ltr;
        int offset = this.offset;
        // The offset is mirrored in right-to-left layouts. For example, anchor left 100, anchor
        // point 50, menu point 20 and offset 8 give 100 + 50 - 20 + 8 = 138 in LTR and 122 in RTL.
        if (layoutDirection != ltr) {
            offset = -offset;
        }
        return anchorBounds.left + anchorOffset + menuOffset + offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalMenuPosition) {
                HorizontalMenuPosition other = (HorizontalMenuPosition) obj;
                if (this.menuAlignment.equals(other.menuAlignment) && this.anchorAlignment.equals(other.anchorAlignment) && this.offset == other.offset) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.menuAlignment.bias) * 31;
        int mixed = TextSelection.hashFloat(this.anchorAlignment.bias, result, 31);
        return Integer.hashCode(this.offset) + mixed;
    }

    @Override
    public final String toString() {
        return "Horizontal(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=" + this.offset + ")";
    }
}
