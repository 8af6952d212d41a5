package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ErrorBoundaryKey {
    public ErrorBoundaryKey() { ComposeStandIn.created(this); }
    public <T> T getExtras() { return ComposeStandIn.call(this, "ErrorBoundaryKey.getExtras"); }
}
