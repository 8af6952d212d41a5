package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ItemComposables {
    public ItemComposables() { ComposeStandIn.created(this); }
}
