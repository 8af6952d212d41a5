/*
 * Holds a white point's xy chromaticity and converts it to XYZ with Y fixed at 1.
 */
package unnamed;

public final class WhitePoint {
    public final float chromaticityX;
    public final float chromaticityY;

    public WhitePoint(float chromaticityX, float chromaticityY) {
        this.chromaticityX = chromaticityX;
        this.chromaticityY = chromaticityY;
    }

    public final float[] toXyz() {
        float x = this.chromaticityX;
        float y = this.chromaticityY;
        // X = x/y and Z = (1-x-y)/y, e.g. x 0.3127 and y 0.3290 give about [0.9505, 1, 1.0891]. A
        // y of 0 gives infinite or NaN components, not an exception.
        return new float[]{x / y, 1.0F, (1 - x - y) / y};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WhitePoint)) return false;
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        if (Float.compare(this.chromaticityX, whitePoint.chromaticityX) != 0) return false;
        return Float.compare(this.chromaticityY, whitePoint.chromaticityY) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.chromaticityX);
        return (31 * result) + Float.hashCode(this.chromaticityY);
    }

    @Override
    public final String toString() {
        return "WhitePoint(x=" + this.chromaticityX + ", y=" + this.chromaticityY + ")";
    }
}
