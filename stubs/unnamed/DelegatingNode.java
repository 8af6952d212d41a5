package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (Compose's DelegatingNode;
// the first commit's class of this name is another thing and stays out, scripts/left-out.txt); see ComposeStandIn.
public class DelegatingNode extends ModifierNodeBase {
    public ModifierNodeBase delegate;
    public DelegatingNode() { ComposeStandIn.created(this); }
}
