package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PinnedItems {
    public Object keys;
    public Object startIndex;
    public PinnedItems() { ComposeStandIn.created(this); }
}
