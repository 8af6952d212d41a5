package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposerHost extends ComposerHandle {
    public Composer composer;
    public long compositeKeyHash;
    public boolean inserting;
    public ComposerHost() { ComposeStandIn.created(this); }
    public <T> T endRestartGroup(Object a0) { return ComposeStandIn.call(this, "endRestartGroup", a0); }
}
