package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutPair {
    public LayoutPair() { ComposeStandIn.created(this); }
    public <T> T getPrimaryLayout() { return ComposeStandIn.call(this, "LayoutPair.getTextLayoutNodeCoordinates"); }
    public <T> T getSecondaryLayout() { return ComposeStandIn.call(this, "LayoutPair.getDecoratorNodeCoordinates"); }
}
