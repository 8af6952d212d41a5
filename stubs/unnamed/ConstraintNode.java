package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ConstraintNode implements LayoutNode2 {
    public Object bottom;
    public Object enabled;
    public Object left;
    public Object right;
    public Object top;
    public ConstraintNode() { ComposeStandIn.created(this); }
}
