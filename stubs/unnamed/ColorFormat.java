package unnamed;

/**
 * Stand-in: Compose's Color.toString under the code's name, and a static field R8 left where it is inlined (read and
 * unused). An sRGB colour (space id 0) prints its four components as Compose does; any other space, its half-float
 * components and 10-bit alpha with the space's id.
 */
public final class ColorFormat {
    private ColorFormat() {
    }

    public static int marker;

    public static String describe(long color) {
        int space = (int) (color & 0x3fL);
        float red;
        float green;
        float blue;
        float alpha;
        if (space == 0) {
            alpha = ((color >>> 56) & 0xffL) / 255.0F;
            red = ((color >>> 48) & 0xffL) / 255.0F;
            green = ((color >>> 40) & 0xffL) / 255.0F;
            blue = ((color >>> 32) & 0xffL) / 255.0F;
            return "Color(" + red + ", " + green + ", " + blue + ", " + alpha + ", sRGB IEC61966-2.1)";
        }
        red = android.util.Half.toFloat((short) (color >>> 48));
        green = android.util.Half.toFloat((short) (color >>> 32));
        blue = android.util.Half.toFloat((short) (color >>> 16));
        alpha = ((color >>> 6) & 0x3ffL) / 1023.0F;
        return "Color(" + red + ", " + green + ", " + blue + ", " + alpha + ", colour space " + space + ")";
    }
}
