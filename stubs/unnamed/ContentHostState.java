package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class ContentHostState extends NodeDelegator {
    public BinaryFunction content;
    public ContentHostState(BinaryFunction binaryFunction) { ComposeStandIn.created(this, binaryFunction); }
    public void onPositioned(BaseLayoutNode baseLayoutNode) { ComposeStandIn.call(this, "ContentHostState.onPositioned", baseLayoutNode); }
}
