package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class lu0 {
    public lu0() { ComposeStandIn.created(this); }
    public static <T> T C(Object a0, Object a1) { return ComposeStandIn.call(null, "lu0.materializeModifier", a0, a1); }
    public static <T> T a(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12) { return ComposeStandIn.call(null, "lu0.a", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12); }
    public static <T> T d(Object a0, Object a1) { return ComposeStandIn.call(null, "lu0.d", a0, a1); }
    /** navigation's navArgument(name, builder). */
    public static androidx.navigation.NamedNavArgument D(String name, kotlin.jvm.functions.Function1 builder) { return androidx.navigation.NamedNavArgumentKt.navArgument(name, builder); }
    /** lerp(start, stop, fraction). */
    public static float z(float start, float stop, float fraction) { return (1 - fraction) * start + fraction * stop; }
}
