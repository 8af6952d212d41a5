package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextState extends ComposeBase {
    public Object t0;
    public TextState() { ComposeStandIn.created(this); }
}
