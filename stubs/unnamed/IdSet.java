package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class IdSet {
    public static Object EMPTY = ComposeStandIn.field("IdSet.EMPTY", Object.class);
    public IdSet() { ComposeStandIn.created(this); }
    public <T> T remove(Object a0) { return ComposeStandIn.call(this, "IdSet.remove", a0); }
}
