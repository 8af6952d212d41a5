package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ItemContentFactory {
    public Object itemProvider;
    public ItemContentFactory() { ComposeStandIn.created(this); }
}
