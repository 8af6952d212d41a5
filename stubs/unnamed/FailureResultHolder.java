package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FailureResultHolder {
    public static ErrorBoundaryKey result = ComposeStandIn.field("FailureResultHolder.result", ErrorBoundaryKey.class);
    public FailureResultHolder() { ComposeStandIn.created(this); }
}
