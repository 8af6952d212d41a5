/*
 * Immutable value for a relative elliptical arc path command: two ellipse radii, a rotation angle,
 * the two arc-selection flags and the start offset. Equality, hashing and text all cover every one
 * of the seven fields.
 */
package unnamed;

public final class ArcSegment extends PathSegment {
    public final float horizontalRadius;
    public final float verticalRadius;
    public final float theta;
    public final boolean moreThanHalf;
    public final boolean positiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public ArcSegment(float horizontalRadius, float verticalRadius, float theta, boolean moreThanHalf, boolean positiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.theta = theta;
        this.moreThanHalf = moreThanHalf;
        this.positiveArc = positiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ArcSegment) {
            ArcSegment other = (ArcSegment) obj;
            // Floats go through Float.compare rather than ==, so NaN equals NaN and 0.0f differs
            // from -0.0f, which keeps equals consistent with Float.hashCode.
            if (Float.compare(this.horizontalRadius, other.horizontalRadius) == 0 && Float.compare(this.verticalRadius, other.verticalRadius) == 0 && Float.compare(this.theta, other.theta) == 0 && this.moreThanHalf == other.moreThanHalf && this.positiveArc == other.positiveArc && Float.compare(this.arcStartDx, other.arcStartDx) == 0 && Float.compare(this.arcStartDy, other.arcStartDy) == 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds with horizontalRadius's hash times 31, folds verticalRadius, theta, both flags and
        // arcStartDx in declaration order with 31 passed to each helper, and adds arcStartDy's
        // hash last, so every field that equals compares feeds the hash.
        return Float.hashCode(this.arcStartDy) + AtomicHashUtil.hashFloat(this.arcStartDx, BitHasher.hashBoolean(BitHasher.hashBoolean(AtomicHashUtil.hashFloat(this.theta, AtomicHashUtil.hashFloat(this.verticalRadius, Float.hashCode(this.horizontalRadius) * 31, 31), 31), 31, this.moreThanHalf), 31, this.positiveArc), 31);
    }

    @Override
    public final String toString() {
        // Labels the radii as ellipse radii and the flags as isMoreThanHalf and isPositiveArc,
        // under the name RelativeArcTo.
        StringBuilder builder = Utils.startFloatBuilder("RelativeArcTo(horizontalEllipseRadius=", this.horizontalRadius, ", verticalEllipseRadius=", this.verticalRadius, ", theta=");
        builder.append(this.theta).append(", isMoreThanHalf=").append(this.moreThanHalf).append(", isPositiveArc=").append(this.positiveArc).append(", arcStartDx=");
        builder.append(this.arcStartDx).append(", arcStartDy=").append(this.arcStartDy).append(")");
        return builder.toString();
    }
}
