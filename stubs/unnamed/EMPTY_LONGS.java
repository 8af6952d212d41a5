package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EMPTY_LONGS {
    public EMPTY_LONGS() { ComposeStandIn.created(this); }
}
