package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. The restart scope's
// root: it extends the code's own name for it (ScopeHolder), whose field d holds the restart block.
public class WhHolder extends ScopeHolder {
    public WhHolder() { ComposeStandIn.created(this); }
}
