package unnamed;

// Compose stand-in: Compose's packing of two floats into one long (Offset, TransformOrigin): x in the high 32 bits,
// y in the low, each as its float bits.
public final class OffsetFactory {
    private OffsetFactory() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
