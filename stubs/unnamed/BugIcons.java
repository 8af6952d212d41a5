package unnamed;

// Compose stand-in: alias layer, from the calls the code makes: a material icon (Icons.Default.BugReport) of the about
// screen; see ComposeStandIn.
public final class BugIcons {
    public static ImageVector bugIcon() { return ComposeStandIn.field("BugIcons.ImageVector", ImageVector.class); }
}
