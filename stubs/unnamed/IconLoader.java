package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class IconLoader {
    public IconLoader() { ComposeStandIn.created(this); }
    public IconLoader(Object a0) { ComposeStandIn.created(this, a0); }
}
