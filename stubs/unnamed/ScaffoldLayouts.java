package unnamed;

// Compose stand-in: alias layer (material3's Scaffold: modifier, top bar, bottom bar, snackbar host, floating
// button, its position, colours, insets, content); see ComposeStandIn.
public class ScaffoldLayouts {
    public static <T> T scaffold(Object a0, Object a1, Object a2, Object a3, Object a4, int a5, long a6, long a7, Object a8, Object a9, Object a10, int a11, int a12) { return ComposeStandIn.call(null, "ScaffoldLayouts.Scaffold", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12); }
}
