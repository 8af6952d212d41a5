package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class NodeSetter extends Slot {
    public NodeSetter() { ComposeStandIn.created(this); }
}
