package unnamed;

// Compose stand-in: ui-graphics' Color.red, Color.green and Color.blue of a packed color, under the name the code
// gives them. The stand-in packs colors as sRGB (ARGB in the high 32 bits, color space 0 in the low bits, see
// PackedColor), so each component is its 8-bit channel over 255.
public final class ColorComponents {
    private ColorComponents() {
    }

    public static float red(long color) {
        return ((color >>> 48) & 0xFF) / 255.0F;
    }

    public static float green(long color) {
        return ((color >>> 40) & 0xFF) / 255.0F;
    }

    public static float blue(long color) {
        return ((color >>> 32) & 0xFF) / 255.0F;
    }
}
