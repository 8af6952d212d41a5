package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PlaceAction {
    public PlaceAction() { ComposeStandIn.created(this); }
    public PlaceAction(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
    public PlaceAction(Object a0, Object a1, Object a2) { ComposeStandIn.created(this, a0, a1, a2); }
}
