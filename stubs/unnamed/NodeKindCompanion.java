package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class NodeKindCompanion {
    public static NodeKindCompanion INSTANCE = ComposeStandIn.field("NodeKindCompanion.INSTANCE", NodeKindCompanion.class);
    public NodeKindCompanion() { ComposeStandIn.created(this); }
}
