/*
 * Combines two k0c values by subtraction and clamps each result at zero, so no result is ever
 * negative. Each of a, b, c and d asks both operands for the same quantity with the same arguments
 * and subtracts the subtrahend's value from the minuend's. Equality, hashing and the text form all
 * follow the two operands.
 */
package unnamed;

public final class ClampedDifference implements k0c {
    public final k0c minuend;
    public final k0c subtrahend;

    public ClampedDifference(k0c minuend, k0c subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    @Override
    public final int a(o03 o) {
        int iMinWidth = this.minuend.a(o) - this.subtrahend.a(o);

        // Negative differences become 0. For example, a minuend of 10 and a subtrahend of 16 gives
        // -6, which is returned as 0. Swapping them gives 6.
        if (iMinWidth < 0) {
            return 0;
        }

        return iMinWidth;
    }

    @Override
    public final int b(o03 o, yp5 layoutDirection) {
        int iMinHeight = (this.minuend.b(o, layoutDirection) - this.subtrahend.b(o, layoutDirection));

        if (iMinHeight < 0) {
            return 0;
        }

        return iMinHeight;
    }

    @Override
    public final int c(o03 o) {
        int iMaxWidth = (this.minuend.c(o) - this.subtrahend.c(o));

        if (iMaxWidth < 0) {
            return 0;
        }

        return iMaxWidth;
    }

    @Override
    public final int d(o03 o, yp5 layoutDirection) {
        int iMaxHeight = (this.minuend.d(o, layoutDirection) - this.subtrahend.d(o, layoutDirection));

        if (iMaxHeight < 0) {
            return 0;
        }

        return iMaxHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        ClampedDifference clampedDifference = other instanceof ClampedDifference ? (ClampedDifference) other : null;
        return clampedDifference != null && je5.A(clampedDifference.minuend, this.minuend) && je5.A(clampedDifference.subtrahend, this.subtrahend);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as minuend*31 + subtrahend, so swapping the operands usually changes
        // the hash.
        return this.subtrahend.hashCode() + (this.minuend.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        sb.append(this.minuend);
        sb.append(" - ");
        sb.append(this.subtrahend);
        sb.append(")");

        return sb.toString();
    }

}
