/*
 * Path command holding one control point, compared and hashed by its two coordinates; toString
 * labels it ReflectiveQuadTo.
 */
package unnamed;

public final class QuadToPoint extends PathCommand {
    public final float controlX;
    public final float controlY;

    public QuadToPoint(float x1, float y1) {
        super(1);
        this.controlX = x1;
        this.controlY = y1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuadToPoint)) {
            return false;
        }
        QuadToPoint quadToPoint = (QuadToPoint) other;
        // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, which keeps equals
        // consistent with the Float.hashCode values used in hashCode.
        return Float.compare(this.controlX, quadToPoint.controlX) == 0 && Float.compare(this.controlY, quadToPoint.controlY) == 0;
    }

    @Override
    public final int hashCode() {
        // For the point (1, 2), the hash is Float.hashCode(1f) * 31 + Float.hashCode(2f).
        return (Float.hashCode(this.controlX) * 31) + Float.hashCode(this.controlY);
    }

    @Override
    public final String toString() {
        return "ReflectiveQuadTo(x=" + this.controlX + ", y=" + this.controlY + ")";
    }
}
