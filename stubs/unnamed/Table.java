package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface Table {
    Object groups = null;
    int version = 0;
    boolean writing = false;
    public default TableEntry open(String a0, Clock2 a1) { return ComposeStandIn.call(this, "Table.open", a0, a1); }
    public default boolean containsKey(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "Table.containsKey", a0)); }
    public default Map asMap() { return ComposeStandIn.call(this, "Table.asMap"); }
    public default Object lookup(String a0) { return ComposeStandIn.call(this, "Table.lookup", a0); }
    public static class TableEntry {
        public TableEntry() { ComposeStandIn.created(this); }
    }
    public static class Map {
        public Map() { ComposeStandIn.created(this); }
    }
}
