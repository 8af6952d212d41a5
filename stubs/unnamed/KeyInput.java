package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class KeyInput {
    public Object event;
    public KeyInput() { ComposeStandIn.created(this); }
}
