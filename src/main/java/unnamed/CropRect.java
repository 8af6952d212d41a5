/*
 * Immutable rectangle given by its left and top corner and its width and height, with value
 * equality over all four ints. No range check is made, so zero or negative sizes are stored as
 * given.
 */
package unnamed;

public final class CropRect {
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public CropRect(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof CropRect))
            return false;
        CropRect that = (CropRect) obj;
        // Fields are checked in declaration order and the first mismatch returns false.
        if (this.left != that.left)
            return false;
        if (this.top != that.top)
            return false;
        if (this.width != that.width)
            return false;
        return this.height == that.height;
    }

    public final int hashCode() {
        // Left is multiplied by 31 up front, while height is added last with no multiplier. A
        // change of only the height therefore shifts the hash by exactly that difference.
        int result = Integer.hashCode(left) * 31;
        result = DataClassSupport.hashStep(top, result, 31);
        result = DataClassSupport.hashStep(width, result, 31);
        return Integer.hashCode(height) + result;
    }

    public final String toString() {
        // The builder is seeded with left, top and the width label, and the rest is appended in
        // field order.
        return DataClassSupport.startBuilder("CropRect(left=", left, ", top=", top, ", width=").append(width)
                .append(", height=").append(height).append(")").toString();
    }
}
