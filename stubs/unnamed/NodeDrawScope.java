package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class NodeDrawScope {
    public DrawCanvas canvas;
    public NodeDrawScope() { ComposeStandIn.created(this); }
    public <T> T drawContent() { return ComposeStandIn.call(this, "NodeDrawScope.drawContent"); }
    public <T> T getLayoutDirection() { return ComposeStandIn.call(this, "NodeDrawScope.getLayoutDirection"); }
}
