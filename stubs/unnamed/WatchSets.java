package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class WatchSets {
    public static final WatchSet EMPTY = new WatchSet();
    public WatchSets() { ComposeStandIn.created(this); }
}
