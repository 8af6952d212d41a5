package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeContext extends ComposerHost {
    public ComposeContext() { ComposeStandIn.created(this); }
    public void skipToEnd() { ComposeStandIn.call(this, "skipToGroupEnd"); }
}
