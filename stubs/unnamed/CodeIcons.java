package unnamed;

// Compose stand-in: alias layer, from the calls the code makes: a material icon (Icons.Default.Code) of the about
// screen; see ComposeStandIn.
public final class CodeIcons {
    public static ImageVector codeIcon() { return ComposeStandIn.field("CodeIcons.ImageVector", ImageVector.class); }
}
