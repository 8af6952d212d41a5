package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ExitElement extends et3 {
    public ExitElement() { ComposeStandIn.created(this); }
}
