package unnamed;

// Four 15-bit values packed at bit offsets 0, 15, 30 and 45; the sign bit swaps
// the fields at 0 and 30 for layouts that are not left-to-right.
public abstract class LayoutBits {
    public static final int ZERO_INT;
    public static final long ZERO_PACKED;

    static {
        ZERO_INT = 0;
        ZERO_PACKED = NetworkUtil.packFourFifteenBit(0, 0, 0, 0);
    }

    /**
     * Reads the field at bit 30 instead of bit 0 only when the sign bit is set and the direction
     * is not Ltr.
     */
    public static final int resolveStart(long packed, LayoutDirection3 dir) {
        return (int) ((0x8000000000000000L & packed) != 0L && dir != LayoutDirection3.Ltr ? packed >> 30 : packed) & 0x7fff;
    }

    /**
     * The mirror of resolveStart: reads bit 30 normally and bit 0 when the fields are swapped.
     */
    public static final int resolveEnd(long packed, LayoutDirection3 dir) {
        return (int) ((0x8000000000000000L & packed) == 0L || dir == LayoutDirection3.Ltr ? packed >> 30 : packed) & 0x7fff;
    }

    public static final int unpackStart(long packed) {
        return (int) (packed >> 45) & 0x7fff;
    }

    public static final int unpackEnd(long packed) {
        return (int) (packed >> 15) & 0x7fff;
    }
}
