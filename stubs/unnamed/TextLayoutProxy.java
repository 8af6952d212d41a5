package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextLayoutProxy {
    public Object layout;
    public TextLayoutProxy() { ComposeStandIn.created(this); }
}
