package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class ModifierNode extends vz2 {
    public ff7 shape;
    public boolean clipToBounds;
    public float elevation;
    public yz2 border;
    public qp pending;
    public ModifierNode(ff7 shape, boolean clipToBounds, float elevation, yz2 border) { ComposeStandIn.created(this, shape, clipToBounds, elevation, border); }
    public void V0() { ComposeStandIn.call(this, "ModifierNode.onAttach"); }
    public void dispose() { ComposeStandIn.call(this, "ModifierNode.dispose"); }
}
