package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposerState extends Composer2 {
    public static final SlotMarker EMPTY = ComposeStandIn.empty();
    public ComposerState() { ComposeStandIn.created(this); }
}
