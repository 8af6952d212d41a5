package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DensityNode {
    public WeightTable weights;
    public DensityNode() { ComposeStandIn.created(this); }
    public <T> T getBaseSpeed() { return ComposeStandIn.call(this, "DensityNode.getBaseSpeed"); }
    public <T> T getSpeed() { return ComposeStandIn.call(this, "DensityNode.getSpeed"); }
}
