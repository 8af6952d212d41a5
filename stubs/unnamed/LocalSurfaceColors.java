package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LocalSurfaceColors {
    public static Object LOCAL = ComposeStandIn.field("LocalSurfaceColors.LOCAL", Object.class);
    public static Object a = ComposeStandIn.local("LocalSurfaceColors.a", Object.class, ColorConstants.class);
    public static Object local = ComposeStandIn.field("LocalSurfaceColors.local", Object.class);
    public LocalSurfaceColors() { ComposeStandIn.created(this); }
}
