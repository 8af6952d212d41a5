package unnamed;

// Compose stand-in: ui's Color.copy(alpha = ...) under the name BottomSheetPane gives it, for a packed sRGB color
// (ARGB in the high 32 bits, color space 0 in the low bits, as Compose packs it).
public final class PackedColor {
    private PackedColor() {
    }

    public static long withAlpha(float alpha, long color) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return ((argb & 0xFFFFFFL) | (a << 24)) << 32;
    }
}
