package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PrefetchState {
    public Object listState;
    public PrefetchState() { ComposeStandIn.created(this); }
}
