/*
 * Immutable value for a relative elliptical arc: two radii, a rotation angle, two boolean arc
 * flags and two float offsets. equals, hashCode and toString cover the same seven fields in
 * declaration order, so adding or reordering a field means updating all three together.
 */
package unnamed;

public final class RelativeArcTo extends BitFlags {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        // The base BitFlags constructor receives the fixed value 3 for every instance of this
        // type.
        super(3);
        this.horizontalEllipseRadius = f;
        this.verticalEllipseRadius = f2;
        this.theta = f3;
        this.isMoreThanHalf = z;
        this.isPositiveArc = z2;
        this.arcStartDx = f4;
        this.arcStartDy = f5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo relativeArcTo = (RelativeArcTo) obj;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.horizontalEllipseRadius, relativeArcTo.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, relativeArcTo.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, relativeArcTo.theta) != 0) {
            return false;
        }
        if (this.isMoreThanHalf != relativeArcTo.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != relativeArcTo.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.arcStartDx, relativeArcTo.arcStartDx) != 0) {
            return false;
        }
        return Float.compare(this.arcStartDy, relativeArcTo.arcStartDy) == 0;
    }

    @Override
    public final int hashCode() {
        // The first radius's hash times 31 seeds the running value, each HashCombiner call then
        // folds in the next field in equals order, and the last offset's hash is added with no
        // further multiply.
        int iFloatToIntBits = Float.hashCode(this.horizontalEllipseRadius) * 31;
        int iHashCombineFloat = HashCombiner.hashCombineFloat(this.verticalEllipseRadius, iFloatToIntBits, 31);
        int iHashCombineBoolean = HashCombiner.hashCombineBoolean(HashCombiner.hashCombineBoolean(HashCombiner.hashCombineFloat(this.theta, iHashCombineFloat, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc);
        int iHashCombineFloat2 = HashCombiner.hashCombineFloat(this.arcStartDx, iHashCombineBoolean, 31);
        return Float.hashCode(this.arcStartDy) + iHashCombineFloat2;
    }

    @Override
    public final String toString() {
        // buildHeader produces the text up to and including the third label from the first two
        // fields, and the remaining fields are appended in order.
        return BuilderFinisher.buildHeader("RelativeArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=") + this.theta + ", isMoreThanHalf=" + this.isMoreThanHalf + ", isPositiveArc=" + this.isPositiveArc + ", arcStartDx=" + this.arcStartDx + ", arcStartDy=" + this.arcStartDy + ")";
    }
}
