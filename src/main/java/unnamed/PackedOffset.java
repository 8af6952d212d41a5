/*
 * Treats a long as a 2D offset, with x's float bits in the high 32 bits and y's in the low 32, and
 * does vector arithmetic on it without allocating. Each static helper unpacks both halves with
 * Float.intBitsToFloat, computes per component and repacks with floatToRawIntBits. The instance
 * wraps one packed value for equality, hashing and printing.
 */
package unnamed;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long value) {
        this.packedValue = value;
    }

    /**
     * Keeps x from j when bit 0 of i is set, else uses 0; keeps y from j when bit 1 is set, else
     * uses f. Example: i = 3 returns j unchanged, i = 1 keeps x and puts f in y.
     */
    public static long copy(long j, float f, int i) {
        float x = (i & 1) != 0 ? Float.intBitsToFloat((int) (j >> 32)) : 0.0f;
        float y = (i & 2) != 0 ? Float.intBitsToFloat((int) (j & 4294967295L)) : f;
        // The low half is masked so that sign extension of a negative int cannot overwrite x in
        // the high half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long div(float f, long j) {
        float x = Float.intBitsToFloat((int) (j >> 32)) / f;
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) / f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    /**
     * Compares raw bits, so 0.0 and -0.0 differ while identical NaN bit patterns compare equal.
     */
    public static final boolean same(long j, long j2) {
        return j == j2;
    }

    public static final float getDistance(long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        // Summed in float, then widened to double for sqrt; the offset (3, 4) gives 5.
        return (float) Math.sqrt((double) ((intBitsToFloat2 * intBitsToFloat2) + (intBitsToFloat * intBitsToFloat)));
    }

    public static final float getDistanceSquared(long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        // Same sum as getDistance without the square root; (3, 4) gives 25.
        return (intBitsToFloat2 * intBitsToFloat2) + (intBitsToFloat * intBitsToFloat);
    }

    public static final long minus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long plus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j2 & 4294967295L)) + Float.intBitsToFloat((int) (j & 4294967295L));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long times(float f, long j) {
        float x = Float.intBitsToFloat((int) (j >> 32)) * f;
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) * f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedOffset) && this.packedValue == ((PackedOffset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return packedToString(this.packedValue);
    }

    public static String packedToString(long offset) {
        // Masking out both sign bits before the compare matches the unspecified value whatever its
        // signs; any other value prints as Offset(x, y).
        if ((0x7fffffff7fffffffL & offset) != 9205357640488583168L) {
            return Utils.concat5("Offset(", FloatFormatter.format(Float.intBitsToFloat((int) (offset >> 32))), ", ", FloatFormatter.format(Float.intBitsToFloat((int) (offset & 4294967295L))), ")");
        }
        return "Offset.Unspecified";
    }

    /** same under the name TextFieldHandleState calls it by. */
    public static boolean isEqual(long j, long j2) {
        return same(j, j2);
    }

    /** packedToString under the name TextFieldHandleState calls it by. */
    public static String format(long offset) {
        return packedToString(offset);
    }
}
