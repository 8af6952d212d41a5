package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EnterElement {
    public Object data;
    public EnterElement() { ComposeStandIn.created(this); }
}
