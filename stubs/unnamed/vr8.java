package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class vr8 {
    public vr8() { ComposeStandIn.created(this); }
    /** Material's Scaffold (modifier, topBar, bottomBar, snackbarHost, floatingActionButton, ..., content). */
    public static <T> T a(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12) { return ComposeStandIn.call(null, "vr8.a", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12); }
    public static <T> T g(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "vr8.g", a0, a1, a2); }
    public static <T> T p(Object a0) { return ComposeStandIn.call(null, "=mutableStateOf", a0); }
    public static <T> T r(Object a0, Object a1) { return ComposeStandIn.call(null, "vr8.r", a0, a1); }
    /** coerceIn(value, min, max) over Comparable values (Dp). */
    public static Comparable j(Comparable value, Comparable min, Comparable max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
    /** coerceIn(value, min, max). */
    public static float g(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
}
