package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposerSentinels {
    public static final SlotMarker EMPTY = ComposeStandIn.empty();
    public ComposerSentinels() { ComposeStandIn.created(this); }
}
