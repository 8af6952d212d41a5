/*
 * Value type for two 32-bit ints packed in one long, the first in the high half and the second in
 * the low half. The static helpers work on raw packed longs, and toString uses the same formatting
 * helper.
 */
package unnamed;

public final class IntPairValue {
    public final long packedValue;

    public IntPairValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long add(long packedValue, long packedOther) {
        // An arithmetic shift recovers the high int with its sign; casting the masked value
        // recovers the low int.
        int int0 = (int) (packedValue >> 32);
        int int1 = (int) (packedOther >> 32);
        int int2 = (int) (packedValue & 4294967295L);
        int int3 = (int) (packedOther & 4294967295L);
        // Each half adds on its own with 32-bit wraparound, and masking the low sum keeps its sign
        // extension out of the high half, e.g. (1, 2) + (3, -5) gives (4, -3).
        return ((long) (int0 + int1) << 32) | (4294967295L & ((long) (int2 + int3)));
    }

    public static boolean areEqual(long packedValue, long packedValue2) {
        return packedValue == packedValue2;
    }

    public static long subtract(long packedValue, long packedOther) {
        int int0 = (int) (packedValue >> 32);
        int int1 = (int) (packedOther >> 32);
        int int2 = (int) (packedValue & 4294967295L);
        int int3 = (int) (packedOther & 4294967295L);
        // Same rule for each half, e.g. (5, 0) - (2, 1) gives (3, -1), with the low -1 masked to
        // 32 bits.
        return ((long) (int0 - int1) << 32) | (4294967295L & ((long) (int2 - int3)));
    }

    public static String toPairString(long value) {
        // Prints the high half first, then the low half.
        return ArgChecks.concatInts("(", (int) (value >> 32), ", ", (int) (value & 4294967295L), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntPairValue) {
            long j = ((IntPairValue) obj).packedValue;
            if (this.packedValue == j) {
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
        return toPairString(this.packedValue);
    }
}
