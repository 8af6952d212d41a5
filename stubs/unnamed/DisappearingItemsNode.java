package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DisappearingItemsNode {
    public DisappearingItemsAnimator animator;
    public Object node;
    public DisappearingItemsNode() { ComposeStandIn.created(this); }
}
