package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SwapLayoutNode {
    public Measurable firstPlaceable;
    public long firstSize;
    public Measurable secondPlaceable;
    public long secondSize;
    public Object sizeAnimation;
    public Object transitionScope;
    public SwapLayoutNode() { ComposeStandIn.created(this); }
}
