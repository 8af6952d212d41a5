package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposerConstants {
    public ComposerConstants() { ComposeStandIn.created(this); }
    public static final Object Empty = ComposeStandIn.empty();
}
