package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SaveScope {
    public SaveRegistry registry;
    public SaveScope() { ComposeStandIn.created(this); }
}
