package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface db7 {
    public default <T> T B(Object a0) { return ComposeStandIn.call(this, "then", a0); }
    public default <T> T then(Object a0) { return ComposeStandIn.call(this, "then", a0); }
}
