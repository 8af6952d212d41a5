package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class x96 {
    public Object s;
    public x96() { ComposeStandIn.created(this); }
    public x96(Object a0) { ComposeStandIn.created(this, a0); }
}
