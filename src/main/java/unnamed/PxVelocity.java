/*
 * Packs a two-dimensional velocity into one long, with x's float bits in the high 32 bits and y's
 * in the low 32. The static helpers unpack, combine and repack these values so callers can work
 * with raw longs, and the instance wraps one packed value for equality and display.
 */
package unnamed;

/**
 * Contains the x (horizontal) and y (vertical) velocities, in pixels per second.
 */
public final class PxVelocity {
    public final long packedValue;

    /**
     * Bit 1 of i keeps the existing x and bit 2 keeps the existing y, overriding the passed
     * floats. For example, i = 3 returns the same value, and i = 0 packs x and y as given.
     */
    public static long copy(long velocity, float x, float y, int i) {
        if ((i & 1) != 0) {
            x = Float.intBitsToFloat((int) (velocity >> 32));
        }
        if ((i & 2) != 0) {
            y = Float.intBitsToFloat((int) (velocity & 0xffffffffL));
        }
        // The low half is masked with 0xffffffffL so a negative int from y's bits does not
        // sign-extend over the x bits.
        return (Float.floatToRawIntBits(y) & 0xffffffffL) | ((long) Float.floatToRawIntBits(x) << 32);
    }

    public static final float getXValue(long velocity) {
        // Shifting by 32 drops y, and the int cast keeps exactly x's 32 bits.
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static final float getYValue(long velocity) {
        return Float.intBitsToFloat((int) (velocity & 0x00000000ffffffffL));
    }

    /**
     * Subtracts each component separately, giving velocity minus other.
     */
    public static final long minus(long velocity, long other) {
        float otherX = Float.intBitsToFloat((int) (other >> 32));
        float otherY = Float.intBitsToFloat((int) (other & 0x00000000ffffffffL));
        float x = Float.intBitsToFloat((int) (velocity >> 32));
        float y = Float.intBitsToFloat((int) (velocity & 0x00000000ffffffffL));
        return (Float.floatToRawIntBits(y - otherY) & 0xffffffffL) | ((long) Float.floatToRawIntBits(x - otherX) << 32);
    }

    public static final long plus(long velocity, long other) {
        float x = Float.intBitsToFloat((int) (velocity >> 32));
        float sumX = Float.intBitsToFloat((int) (other >> 32)) + x;
        float y = Float.intBitsToFloat((int) (velocity & 0x00000000ffffffffL));
        float sumY = Float.intBitsToFloat((int) (other & 0x00000000ffffffffL)) + y;
        long high = Float.floatToRawIntBits(sumX);
        return (Float.floatToRawIntBits(sumY) & 0xffffffffL) | (high << 32);
    }

    /**
     * Scales both components by f; for example, (2, -3) times 0.5 gives (1, -1.5).
     */
    public static final long times(float f, long velocity) {
        float x = Float.intBitsToFloat((int) (velocity >> 32));
        float y = Float.intBitsToFloat((int) (velocity & 0x00000000ffffffffL));
        long packed = (Float.floatToRawIntBits(y * f) & 0xffffffffL) | ((long) Float.floatToRawIntBits(x * f) << 32);
        return packed;
    }

    public static String toDisplayString(long velocity) {
        float x = getXValue(velocity);
        float y = getYValue(velocity);
        // Uses Java's float formatting, so (1.5, -2) prints as "(1.5, -2.0) px/sec".
        return "(" + x + ", " + y + ") px/sec";
    }

    /**
     * Compares raw bits, so 0.0f and -0.0f differ, while NaNs with identical bit patterns are
     * equal.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof PxVelocity && this.packedValue == ((PxVelocity) obj).packedValue) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toDisplayString(this.packedValue);
    }

    public PxVelocity(long packedValue) {
        this.packedValue = packedValue;
    }
}
