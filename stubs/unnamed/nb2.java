package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class nb2 {
    public int a;
    public Integer b;
    public nb2() { ComposeStandIn.created(this); }
    public nb2(Object a0, Object a1, Object a2) { ComposeStandIn.created(this, a0, a1, a2); }
}
