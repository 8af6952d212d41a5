package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TargetCallback {
    public TargetCallback() { ComposeStandIn.created(this); }
}
