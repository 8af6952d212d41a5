package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BaseModifiers {
    public BaseModifiers() { ComposeStandIn.created(this); }
    /** Modifier.fillMaxSize() as the field log's list pads it (RelaysSectionContent). */
    public static Modifier3 c = ComposeStandIn.field("BaseModifiers.c", Modifier3.class);
}
