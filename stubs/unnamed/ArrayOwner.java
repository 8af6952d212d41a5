package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ArrayOwner {
    public ArrayOwner() { ComposeStandIn.created(this); }
    public <T> T execute(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "ArrayOwner.execute", a0, a1, a2); }
}
