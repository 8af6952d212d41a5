package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Size2 implements Density2 {
    public Size2() { ComposeStandIn.created(this); }
    public Size2(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
