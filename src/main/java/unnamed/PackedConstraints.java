/*
 * Static helpers for constraints packed into a long. Packing and height extraction go to
 * Constraints, while width is read directly from the low 31 bits.
 */
package unnamed;

public abstract class PackedConstraints {
    public static final int ZERO = 0;
    /** An int that no packed value takes (a range end not yet read). */
    public static final int UNSET_INT = Integer.MIN_VALUE;
    public static final long MAX_CONSTRAINTS;
    public static long pack(int width, int height, boolean widthFixed, boolean heightFixed) {
        return Constraints.pack(width, height, widthFixed, heightFixed);
    }

    public static final int unpackWidth(long packed) {
        // The mask 0x7FFFFFFF clears every higher bit, so the returned width is never negative.
        return (int)(packed & 2147483647L);
    }

    public static final int unpackHeight(long packed) {
        return Constraints.heightOf(packed);
    }

    static {
        // Computed once at class initialization: width Integer.MAX_VALUE, height 0, neither
        // dimension fixed.
        MAX_CONSTRAINTS = Constraints.pack(Integer.MAX_VALUE, 0, false, false);
    }
}
