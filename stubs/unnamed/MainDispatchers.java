package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MainDispatchers {
    public MainDispatchers() { ComposeStandIn.created(this); }
    public static <T> T main() { return ComposeStandIn.call(null, "MainDispatchers.main"); }
}
