package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LocalOwner {
    public LocalOwner() { ComposeStandIn.created(this); }
    public static hrb current(Object composer) { return mf7.current(); }
}
