package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TargetValueFor {
    public TargetValueFor() { ComposeStandIn.created(this); }
    public TargetValueFor(Object a0, Object a1, Object a2) { ComposeStandIn.created(this, a0, a1, a2); }
}
