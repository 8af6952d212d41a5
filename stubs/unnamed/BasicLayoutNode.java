package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BasicLayoutNode implements LayoutNode2 {
    public BasicLayoutNode() { ComposeStandIn.created(this); }
}
