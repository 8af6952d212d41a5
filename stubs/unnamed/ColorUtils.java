package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives Color.copy(alpha); see ComposeStandIn.
public class ColorUtils {
    public static long withAlpha(Object a0, Object a1) { return ComposeStandIn.j(ComposeStandIn.call(null, "ColorUtils.copy", a0, a1)); }
    public ColorUtils() { ComposeStandIn.created(this); }
}
