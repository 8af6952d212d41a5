package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PickedItem {
    public Object id;
    public PickedItem() { ComposeStandIn.created(this); }
}
