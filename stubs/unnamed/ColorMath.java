package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives colour lerp and compositeOver, and Spacer; see ComposeStandIn.
public class ColorMath {
    public static long lerp(Object a0, Object a1, Object a2) { return ComposeStandIn.j(ComposeStandIn.call(null, "ColorMath.lerp", a0, a1, a2)); }
    public static long blend(Object a0, Object a1) { return ComposeStandIn.j(ComposeStandIn.call(null, "ColorMath.compositeOver", a0, a1)); }
    public static <T> T spacer(Object a0, Object a1) { return ComposeStandIn.call(null, "ColorMath.Spacer", a0, a1); }
    public ColorMath() { ComposeStandIn.created(this); }
}
