package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ClearButtonContent {
    public static Object ICON = ComposeStandIn.field("ClearButtonContent.ICON", Object.class);
    public ClearButtonContent() { ComposeStandIn.created(this); }
}
