package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ChatActionsNode implements LayoutNode2 {
    public Object action;
    public Object packedSize;
    public ChatActionsNode() { ComposeStandIn.created(this); }
}
