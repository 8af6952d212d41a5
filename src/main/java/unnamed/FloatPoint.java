/*
 * An immutable pair of floats that compares by value on x and y, and distance hands both
 * coordinate pairs to MiscUtils.distance. The hash adds the raw bits of y to 31 times those of x,
 * and toString prints, for example, (1.0,2.5).
 */
package unnamed;

public class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(FloatPoint other, FloatPoint other2) {
        return MiscUtils.distance(other.x, other.y, other2.x, other2.y);
    }

    public boolean equals(Object other) {
        if (!(other instanceof FloatPoint)) {
            return false;
        }
        FloatPoint ponyPoint2F = (FloatPoint) other;
        return this.x == ponyPoint2F.x && this.y == ponyPoint2F.y;
    }

    public int hashCode() {
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    public String toString() {
        return "(" + this.x + "," + this.y + ")";
    }
}
