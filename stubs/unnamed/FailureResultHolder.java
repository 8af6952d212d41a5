package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FailureResultHolder {
    public static Object result = ComposeStandIn.field("FailureResultHolder.result", Object.class);
    public FailureResultHolder() { ComposeStandIn.created(this); }
}
