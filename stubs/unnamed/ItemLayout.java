package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ItemLayout {
    public java.util.List items;
    public long totalSize;
    public ItemLayout() { ComposeStandIn.created(this); }
    public int packedAt(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "ItemLayout.packedAt", a0)); }
    public static class List {
        public List() { ComposeStandIn.created(this); }
    }
}
