package unnamed;

// Compose stand-in: alias layer (material3's Surface: modifier, shape, color, content color, elevations, border,
// content); see ComposeStandIn.
public class SurfaceLayouts {
    public static <T> T surface(Object a0, Object a1, long a2, long a3, float a4, float a5, Object a6, Object a7, Object a8, int a9, int a10) { return ComposeStandIn.call(null, "SurfaceLayouts.surface", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
}
