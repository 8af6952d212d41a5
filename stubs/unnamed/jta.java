package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class jta {
    public jta() { ComposeStandIn.created(this); }
    public jta(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
