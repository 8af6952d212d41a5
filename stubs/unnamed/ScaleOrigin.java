package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ScaleOrigin extends aab {
    public ScaleOrigin() { ComposeStandIn.created(this); }
    public ScaleOrigin(Object a0) { ComposeStandIn.created(this, a0); }
}
