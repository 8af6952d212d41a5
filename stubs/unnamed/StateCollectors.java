package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class StateCollectors {
    public StateCollectors() { ComposeStandIn.created(this); }
    public static <T> T collect(Object flow, Object composer) { return ComposeStandIn.call(null, "=collectAsState", flow, composer); }
    public static <T> T collectAsState(Object flow, Object composer) { return ComposeStandIn.call(null, "=collectAsState", flow, composer); }
}
