package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Snapshot2 implements Attribute {
    public Snapshot2() { ComposeStandIn.created(this); }
    public Snapshot2(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
