package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposerHost extends ComposerHandle {
    public Composer composer;
    public ComposerHost() { ComposeStandIn.created(this); }
}
