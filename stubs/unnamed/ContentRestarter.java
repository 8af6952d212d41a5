package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ContentRestarter {
    public ContentRestarter() { ComposeStandIn.created(this); }
    public ContentRestarter(Object a0, Object a1, Object a2) { ComposeStandIn.created(this, a0, a1, a2); }
}
