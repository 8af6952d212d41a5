package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LocalSurfaceColors {
    public static Object a = ComposeStandIn.local("LocalSurfaceColors.a", Object.class, ColorConstants.class);
    public LocalSurfaceColors() { ComposeStandIn.created(this); }
}
