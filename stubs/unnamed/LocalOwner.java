package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LocalOwner {
    public LocalOwner() { ComposeStandIn.created(this); }
    public static <T> T current(Object a0) { return ComposeStandIn.call(null, "LocalOwner.current", a0); }
}
