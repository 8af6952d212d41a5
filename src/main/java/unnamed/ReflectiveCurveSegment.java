/*
 * Immutable path segment holding two points, (x1, y1) and (x2, y2); it has value equality and
 * prints as ReflectiveCurveTo.
 */
package unnamed;

public final class ReflectiveCurveSegment extends g58 {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveSegment(float arg0, float arg1, float arg2, float arg3) {
        super(2);
        this.x1 = arg0;
        this.y1 = arg1;
        this.x2 = arg2;
        this.y2 = arg3;
    }

    /**
     * Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, which == would not.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReflectiveCurveSegment)) {
            return false;
        }
        if (Float.compare(this.x1, ((ReflectiveCurveSegment) other).x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, ((ReflectiveCurveSegment) other).y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, ((ReflectiveCurveSegment) other).x2) != 0) {
            return false;
        }
        return Float.compare(this.y2, ((ReflectiveCurveSegment) other).y2) == 0;
    }

    public int hashCode() {
        // Folds the hashes of all four fields with factor 31 through AtomicHashUtil.hashFloat, so
        // segments that equals accepts hash alike.
        return Float.hashCode(this.y2) + AtomicHashUtil.hashFloat(this.x2, AtomicHashUtil.hashFloat(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    public String toString() {
        return Utils.startFloatBuilder("ReflectiveCurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(")").toString();
    }
}
