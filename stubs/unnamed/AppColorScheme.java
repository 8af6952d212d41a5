package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AppColorScheme {
    public static Object onSurfaceVariant = ComposeStandIn.field("AppColorScheme.onSurfaceVariant", Object.class);
    public static Object outline = ComposeStandIn.field("AppColorScheme.outline", Object.class);
    public AppColorScheme() { ComposeStandIn.created(this); }
}
