package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class StateCreator {
    public StateCreator() { ComposeStandIn.created(this); }
    public StateCreator(Object a0) { ComposeStandIn.created(this, a0); }
}
