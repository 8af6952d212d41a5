package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives Color.copy(alpha); see ComposeStandIn.
public class ColorUtils {
    public static long withAlpha(Object a0, Object a1) { return ComposeStandIn.j(ComposeStandIn.call(null, "ColorUtils.copy", a0, a1)); }
    /** Color.alpha of Compose's packed colour: 8-bit ARGB in the high 32 bits for sRGB (low 6 bits 0), else a 10-bit alpha at bits 6-15. */
    public static float alpha(long color) { return (color & 0x3fL) == 0 ? ((color >>> 56) & 0xff) / 255f : ((color >>> 6) & 0x3ff) / 1023f; }
    public ColorUtils() { ComposeStandIn.created(this); }
}
