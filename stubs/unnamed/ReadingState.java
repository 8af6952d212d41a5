package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (foundation's drag delta: when it came and how far, the packed offset; plus adds two deltas)
public class ReadingState {
    public ReadingState() { ComposeStandIn.created(this); }
}
