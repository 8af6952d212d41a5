package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColorNone {
    public static ColorFactory INSTANCE = ComposeStandIn.field("ColorNone.INSTANCE", ColorFactory.class);
    public static ColorFactory a = ComposeStandIn.field("ColorNone.a", ColorFactory.class);
    public static RoundedShape circle = ComposeStandIn.field("ColorNone.circle", RoundedShape.class);
    public static Object shape = ComposeStandIn.field("ColorNone.shape", Object.class);
    public ColorNone() { ComposeStandIn.created(this); }
    public static <T> T a(Object a0) { return ComposeStandIn.call(null, "ColorNone.a", a0); }
    public static <T> T rounded(Object a0) { return ComposeStandIn.call(null, "ColorNone.RoundedCornerShape", a0); }
    public static <T> T roundedShape(Object a0) { return ComposeStandIn.call(null, "ColorNone.RoundedCornerShape", a0); }
    public static <T> T roundedCorner(Object a0) { return ComposeStandIn.call(null, "ColorNone.RoundedCornerShape", a0); }
}
