/*
 * Immutable set of left, top, right and bottom edge values, with field-wise equality, a polynomial
 * hash and a toString that names each edge.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InsetsValues)) return false;
        InsetsValues other = (InsetsValues)obj;
        if (this.left != other.left) return false;
        if (this.top != other.top) return false;
        if (this.right != other.right) return false;
        if (this.bottom != other.bottom) return false;
        return true;
    }

    public final int hashCode() {
        // Base-31 polynomial over the four edges in declared order; for example, 1, 2, 3, 4 gives
        // ((1*31+2)*31+3)*31+4 = 31810. Large values wrap around under int overflow.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    public final String toString() {
        int left = this.left;
        int top = this.top;
        int right = this.right;
        int bottom = this.bottom;
        // StringFormat.builder starts the text with the first five pieces, and the right and
        // bottom values are then appended in order.
        return StringFormat.builder("InsetsValues(left=", left, ", top=", top, ", right=")
                .append(right)
                .append(", bottom=")
                .append(bottom)
                .append(")")
                .toString();
    }
}
