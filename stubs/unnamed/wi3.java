package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class wi3 {
    public int a;
    public int b;
    public wi3() { ComposeStandIn.created(this); }
    public wi3(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
