package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TraversalKeys {
    public TraversalKeys() { ComposeStandIn.created(this); }
    public static <T> T positionOf(Object a0) { return ComposeStandIn.call(null, "TraversalKeys.positionOf", a0); }
}
