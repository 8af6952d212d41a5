package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SinkLayoutNode implements LayoutNode2 {
    public Object sink;
    public SinkLayoutNode() { ComposeStandIn.created(this); }
}
