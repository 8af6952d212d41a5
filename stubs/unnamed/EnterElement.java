package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EnterElement extends uq3 {
    public EnterElement() { ComposeStandIn.created(this); }
}
