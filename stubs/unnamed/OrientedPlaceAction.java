package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class OrientedPlaceAction {
    public OrientedPlaceAction() { ComposeStandIn.created(this); }
    public OrientedPlaceAction(Object a0, Object a1, Object a2, Object a3, Object a4) { ComposeStandIn.created(this, a0, a1, a2, a3, a4); }
}
