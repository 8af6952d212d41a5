package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class WatchSet {
    public WatchSet() { ComposeStandIn.created(this); }
    public <T> T add(Object a0) { return ComposeStandIn.call(this, "WatchSet.add", a0); }
}
