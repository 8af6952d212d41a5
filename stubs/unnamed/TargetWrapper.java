package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TargetWrapper {
    public TargetWrapper() { ComposeStandIn.created(this); }
    public TargetWrapper(Object a0) { ComposeStandIn.created(this, a0); }
}
