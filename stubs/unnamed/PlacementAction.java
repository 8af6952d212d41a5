package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PlacementAction {
    public PlacementAction() { ComposeStandIn.created(this); }
    public PlacementAction(Object a0) { ComposeStandIn.created(this, a0); }
    public PlacementAction(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
