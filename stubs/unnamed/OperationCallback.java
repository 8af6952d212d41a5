package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class OperationCallback {
    public OperationCallback() { ComposeStandIn.created(this); }
}
