package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class InputEvent {
    public Object action;
    public Object changes;
    public InputEvent() { ComposeStandIn.created(this); }
}
