package unnamed;

// Compose stand-in: alias layer (Compose's TextUnit packing, as UiUtils names it): a text unit is one long, its type
// in bits 32-39 (0x100000000 Sp, 0x200000000 Em) and its float value in the low 32 bits; see ComposeStandIn.
public final class TextUnit {
    private TextUnit() {
    }

    public static long typeOf(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
