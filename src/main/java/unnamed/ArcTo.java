/*
 * Immutable value for one arc segment: two ellipse radii, a theta angle, two arc flags and a start
 * point, passed to the superclass with the fixed code 3. equals, hashCode and toString all cover
 * the same seven fields, so two arcs with identical values compare and hash alike.
 */
package unnamed;

public final class ArcTo extends g58 {
    public final float c;
    public final float d;
    public final float e;
    public final boolean f;
    public final boolean g;
    public final float h;
    public final float i;

    public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);
        this.c = horizontalEllipseRadius;
        this.d = verticalEllipseRadius;
        this.e = theta;
        this.f = isMoreThanHalf;
        this.g = isPositiveArc;
        this.h = arcStartX;
        this.i = arcStartY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from
            // -0.0f, which keeps equals in line with Float.hashCode.
            return (obj instanceof ArcTo) && Float.compare(this.c, ((ArcTo) obj).c) == 0 && Float.compare(this.d, ((ArcTo) obj).d) == 0 && Float.compare(this.e, ((ArcTo) obj).e) == 0 && this.f == ((ArcTo) obj).f && this.g == ((ArcTo) obj).g && Float.compare(this.h, ((ArcTo) obj).h) == 0 && Float.compare(this.i, ((ArcTo) obj).i) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order c, d, e, f, g, h, i, passing 31 to each helper step; any
        // field added to equals needs the same step here.
        return Float.hashCode(this.i) + AtomicHashUtil.hashFloat(this.h, BitHasher.hashBoolean(BitHasher.hashBoolean(AtomicHashUtil.hashFloat(this.e, AtomicHashUtil.hashFloat(this.d, Float.hashCode(this.c) * 31, 31), 31), 31, this.f), 31, this.g), 31);
    }

    @Override
    public final String toString() {
        return OutlineHelpers.builderOf("ArcTo(horizontalEllipseRadius=", this.c, ", verticalEllipseRadius=", this.d, ", theta=").append(this.e).append(", isMoreThanHalf=").append(this.f).append(", isPositiveArc=").append(this.g).append(", arcStartX=").append(this.h).append(", arcStartY=").append(this.i).append(")").toString();
    }
}
