package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class xy8 {
    public static w92 B0 = ComposeStandIn.field("xy8.SetModifier", w92.class);
    public static w92 C0 = ComposeStandIn.field("xy8.SetResolvedCompositionLocals", w92.class);
    public static w92 D0 = ComposeStandIn.field("xy8.SetMeasurePolicy", w92.class);
    public static w92 E0 = ComposeStandIn.field("xy8.SetCompositeKeyHash", w92.class);
    public static fg0 Y = ComposeStandIn.field("xy8.Y", fg0.class);
    public static Object Z = ComposeStandIn.field("xy8.Z", Object.class);
    public static fg0 l0 = ComposeStandIn.field("xy8.Center", fg0.class);
    public static Object o0 = ComposeStandIn.field("xy8.TopStart", Object.class);
    public static Object q0 = ComposeStandIn.field("xy8.TopEnd", Object.class);
    public static eg0 r0 = ComposeStandIn.field("xy8.CenterVertically", eg0.class);
    public static Object t0 = ComposeStandIn.field("xy8.Start", Object.class);
    public static dg0 u0 = ComposeStandIn.field("xy8.CenterHorizontally", dg0.class);
    public static dg0 v0 = ComposeStandIn.field("xy8.End", dg0.class);
    public xy8() { ComposeStandIn.created(this); }
    public static <T> T l(Object a0) { return ComposeStandIn.call(null, "xy8.l", a0); }
    public static <T> T m(Object a0) { return ComposeStandIn.call(null, "xy8.m", a0); }
}
