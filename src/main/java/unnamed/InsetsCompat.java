/*
 * Immutable four-edge inset value that converts to and from the platform Insets type and merges
 * two insets by taking the larger value on each edge. Both union and fromInsets build through of,
 * which hands back the shared EMPTY instance whenever all four edges are zero.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsCompat {
    public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsCompat union(InsetsCompat insets, InsetsCompat other) {
        // Edge-wise maximum, e.g. (4,0,2,0) with (1,3,2,0) gives (4,3,2,0).
        return of(Math.max(insets.left, other.left), Math.max(insets.top, other.top), Math.max(insets.right, other.right), Math.max(insets.bottom, other.bottom));
    }

    public static InsetsCompat of(int left, int top, int right, int bottom) {
        // The OR is zero only when every edge is zero, so (0,0,0,0) returns EMPTY while (0,0,0,1)
        // or any negative edge allocates a new object.
        if ((left | top | right | bottom) == 0) {
            return EMPTY;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    public static InsetsCompat fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class check; since the class is final it agrees with instanceof.
        if (other == null || InsetsCompat.class != other.getClass()) {
            return false;
        }
        InsetsCompat insets = (InsetsCompat) other;
        return this.bottom == insets.bottom && this.left == insets.left && this.right == insets.right && this.top == insets.top;
    }

    public final int hashCode() {
        // Standard 31-multiplier chain over left, top, right and bottom in that order, wrapping
        // silently on overflow.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public final String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + "}";
    }
}
