/*
 * Value wrapper for a width and height packed as two 32-bit float bit patterns in one long. The
 * static helpers unpack either half, and toString prints both halves or the unspecified marker.
 */
package unnamed;

public final class PackedDpSize {

    public final long packedValue;

    public PackedDpSize(long j) {
        this.packedValue = j;
    }

    // Lower 32 bits hold the height.
    public static final float height(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    // Upper 32 bits hold the width.
    public static final float width(long j) {
        // Shifting the upper half down and casting to int keeps exactly those 32 bits as the
        // width's float bits.
        return Float.intBitsToFloat((int) (j >> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedDpSize) {
            // Compares the raw packed long, so two sizes are equal exactly when both halves have
            // identical float bit patterns.
            long other = ((PackedDpSize) obj).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        // This one packed value prints as DpSize.Unspecified; every other value prints as width, "
        // x ", height.
        if (j != 9205357640488583168L) {
            return ArgChecks.join(DpUnits.describe(width(j)), " x ", DpUnits.describe(height(j)));
        }
        return "DpSize.Unspecified";
    }
}
