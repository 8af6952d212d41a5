package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutIdNode implements LayoutNode2 {
    public Object layoutId;
    public LayoutIdNode() { ComposeStandIn.created(this); }
}
