package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AppIcons {
    public static Object menuIcon = ComposeStandIn.field("AppIcons.ImageVector", Object.class);
    public static IconVector navigateIcon = ComposeStandIn.field("AppIcons.ImageVector", IconVector.class);
    public AppIcons() { ComposeStandIn.created(this); }
    public static <T> T chevronRight() { return ComposeStandIn.call(null, "AppIcons.ImageVector"); }
    public static <T> T diagnosticsIcon() { return ComposeStandIn.call(null, "AppIcons.ImageVector"); }
}
