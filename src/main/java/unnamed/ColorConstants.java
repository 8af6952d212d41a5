package unnamed;

public abstract class ColorConstants {
    /**
     * Four float components, with the last one set to 1.0.
     */
    public static final gp2 defaultColor = new gp2(0.1f, 0.1f, 0.0f, 1.0f);

    /** Compose's Color.Transparent, packed (ColorValues.TRANSPARENT), under the name the profile surface reads. */
    public static final long TRANSPARENT = ColorValues.TRANSPARENT;

    /**
     * Compose's Color.copy(alpha): the colour with its alpha replaced. An sRGB colour (space id 0 in the low 6 bits)
     * keeps 8-bit ARGB in its high 32 bits; any other space keeps a 10-bit alpha in bits 6 to 15.
     */
    public static final long withAlpha(float alpha, long color) {
        if ((color & 0x3fL) == 0L) {
            long alpha8 = (long) (alpha * 255.0F + 0.5F) & 0xffL;
            return (alpha8 << 56) | (color & 0x00ffffff00000000L);
        }
        long alpha10 = (long) (alpha * 1023.0F + 0.5F) & 0x3ffL;
        return (color & ~0xffc0L) | (alpha10 << 6);
    }
}
