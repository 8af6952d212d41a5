package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PointerSnapshot {
    public java.util.List changes;
    public PointerSnapshot() { ComposeStandIn.created(this); }
    public PointerSnapshot(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
    public static class List {
        public List() { ComposeStandIn.created(this); }
    }
}
