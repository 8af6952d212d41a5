package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * One of the theme's extra colours beside the Material scheme, as a Compose colour (the sRGB ARGB in the high 32
 * bits).
 */
public final class ExtendedColor {
    public final String name;
    public final long color;

    public ExtendedColor(String name, long color) {
        this.name = name;
        this.color = color;
    }

    /**
     * The colour with its hue turned toward primary's by half their difference, at most 15 degrees, saturation,
     * lightness and alpha kept, so that it sits beside a wallpaper-derived scheme.
     */
    public ExtendedColor harmonizedWith(long primary) {
        float[] own = new float[3];
        float[] source = new float[3];
        int argb = (int) (color >>> 32);
        ColorUtils.colorToHSL(argb, own);
        ColorUtils.colorToHSL((int) (primary >>> 32), source);
        float difference = ((source[0] - own[0]) % 360.0F + 540.0F) % 360.0F - 180.0F;
        float rotation = Math.min(Math.abs(difference) * 0.5F, 15.0F);
        own[0] = ((own[0] + Math.signum(difference) * rotation) % 360.0F + 360.0F) % 360.0F;
        int harmonized = ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(own), argb >>> 24);
        return new ExtendedColor(name, ((long) harmonized) << 32);
    }
}
