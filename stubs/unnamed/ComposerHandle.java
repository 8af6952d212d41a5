package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposerHandle extends Composer {
    public long compoundKeyHash;
    public boolean inserting;
    public ComposerHandle() { ComposeStandIn.created(this); }
    public void beginReusableNode() { ComposeStandIn.call(this, "startReusableNode"); }
}
