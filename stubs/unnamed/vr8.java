package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class vr8 {
    public vr8() { ComposeStandIn.created(this); }
    public static <T> T g(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "vr8.g", a0, a1, a2); }
    public static long h(Object a0, Object a1, Object a2) { return ComposeStandIn.j(ComposeStandIn.call(null, "vr8.h", a0, a1, a2)); }
    public static <T> T p(Object a0) { return ComposeStandIn.call(null, "=mutableStateOf", a0); }
    public static <T> T r(Object a0, Object a1) { return ComposeStandIn.call(null, "vr8.r", a0, a1); }
    /** coerceIn(value, min, max). */
    public static float g(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
}
