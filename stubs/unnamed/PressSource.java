package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// A MutableInteractionSource under the name the chat input gives it.
public class PressSource {
    public PressSource() { ComposeStandIn.created(this); }
}
