package unnamed;

public class ColorConstants {
    /** A boxed Color, as LocalContentColor gives it: its packed value. */
    public final long a;

    /** LocalContentColor's default, Color.Black. */
    public ColorConstants() {
        this.a = black;
    }

    /**
     * Four float components, with the last one set to 1.0.
     */
    public static final gp2 defaultColor = new gp2(0.1f, 0.1f, 0.0f, 1.0f);

    /** Compose's Color.Transparent, packed (ColorValues.TRANSPARENT), under the name the profile surface reads. */
    public static final long TRANSPARENT = ColorValues.TRANSPARENT;

    /** Compose's Color.Unspecified, packed (ColorValues.UNSPECIFIED), under the name a canvas painter and the swipe gesture read. */
    public static final long UNSPECIFIED = ColorValues.UNSPECIFIED;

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

    /** Compose's Color.Black: opaque black, sRGB. */
    public static final long black = 0xff000000L << 32;

    /** The marker an inline Color's members read; it carries no value. */
    public static final int classMarker = 0;

    /** The same marker under the name Metrics16's and AvatarTint's equality read (Color's stability flag). */
    public static final int DEFAULT = 0;

    /** Compose's Color.alpha: the alpha of an sRGB colour from its top byte, else from its 10-bit field. */
    public static final float alpha(long color) {
        if ((color & 0x3fL) == 0L) {
            return (float) ((color >>> 56) & 0xffL) / 255.0F;
        }
        return (float) ((color >>> 6) & 0x3ffL) / 1023.0F;
    }

    /** The same description under the name AvatarTint's toString reads. */
    public static final String format(long color) {
        return describe(color);
    }

    /** Compose's Color.toString: the four components of an sRGB colour. */
    public static final String describe(long color) {
        return "Color(" + ((color >>> 48) & 0xffL) / 255.0F + ", " + ((color >>> 40) & 0xffL) / 255.0F + ", "
                + ((color >>> 32) & 0xffL) / 255.0F + ", " + alpha(color) + ", sRGB IEC61966-2.1)";
    }
}
