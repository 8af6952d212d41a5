package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SemanticColors {
    public static Object active = ComposeStandIn.field("SemanticColors.active", Object.class);
    public static Object success = ComposeStandIn.field("SemanticColors.success", Object.class);
    public SemanticColors() { ComposeStandIn.created(this); }
}
