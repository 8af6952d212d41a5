package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SuccessResultHolder {
    public static ErrorBoundaryKey result = ComposeStandIn.field("SuccessResultHolder.result", ErrorBoundaryKey.class);
    public SuccessResultHolder() { ComposeStandIn.created(this); }
}
