package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Surfaces {
    public Surfaces() { ComposeStandIn.created(this); }
    /** material3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults). */
    public static <T> T Surface(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) { return ComposeStandIn.call(null, "SurfaceComposables.Surface", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
    public static <T> T surface(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) { return ComposeStandIn.call(null, "SurfaceComposables.Surface", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
}
