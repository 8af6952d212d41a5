package unnamed;

// Compose stand-in: alias layer under the names the mesh screen gives Material's TopAppBar and Card; see ComposeStandIn.
public class SurfaceContent {
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults), as ScreenContentLambda3 19 calls it. */
    public static <T> T box(Object a0, Object a1, Object a2, Object a3, float a4, Object a5, Object a6, Object a7, int a8, int a9) { return ComposeStandIn.call(null, "TopAppBar", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
    /** Card(modifier, shape, colors, elevation, border, content, composer, changed), as MeshScreenKt.MeshPreview calls it. */
    public static <T> T container(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, int a7) { return ComposeStandIn.call(null, "Card", a0, a1, a2, a3, a4, a5, a6, a7); }
    public SurfaceContent() { ComposeStandIn.created(this); }
}
