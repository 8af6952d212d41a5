/*
 * Offset packed into one long, with x's float bits in the high 32 bits and y's in the low 32;
 * equality and hashing use only that long.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String asString(long j) {
        // Two packed float NaNs mark an unspecified offset.
        if (j != 9205357640488583168L) {
            // Splits the long into its two halves, reads each as a float and formats them as "(x,
            // y)" using Dp's display form.
            return TextJoiner.concat("(", Dp.toDisplayString(Float.intBitsToFloat((int) (j >> 32))), ", ",
                    Dp.toDisplayString(Float.intBitsToFloat((int) (j & 0xffffffffL))), ")");
        }
        return "DpOffset.Unspecified";
    }

    /**
     * Two offsets are equal exactly when their packed longs match, so each half is compared by its
     * float bits.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof DpOffset) {
            long value = ((DpOffset) other).packedValue;
            if (this.packedValue == value) {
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
        return asString(this.packedValue);
    }
}
