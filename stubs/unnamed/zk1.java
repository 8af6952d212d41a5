package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class zk1 {
    public zk1() { ComposeStandIn.created(this); }
    public <T> T c0(Object a0) { return ComposeStandIn.call(this, "zk1.c0", a0); }
}
