package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SurfaceStyling {
    public SurfaceStyling() { ComposeStandIn.created(this); }
    public static <T> T surfaceColor(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "SurfaceStyling.surfaceColor", a0, a1, a2); }
}
