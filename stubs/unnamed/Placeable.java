package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Placeable extends Measurable {
    public static Integer width = ComposeStandIn.field("Placeable.width", Integer.class);
    public int[] groups;
    public Object[] slots;
    public Placeable() { ComposeStandIn.created(this); }
    public <T> T dataAddress(Object a0) { return ComposeStandIn.call(this, "Placeable.dataIndex", a0); }
    public <T> T dataIndex(Object a0, Object a1) { return ComposeStandIn.call(this, "Placeable.dataIndex", a0, a1); }
    public <T> T flush() { return ComposeStandIn.call(this, "Placeable.flush"); }
    public <T> T groupAddress(Object a0) { return ComposeStandIn.call(this, "Placeable.groupIndexToAddress", a0); }
    public <T> T indexOf(Object a0) { return ComposeStandIn.call(this, "Placeable.indexOf", a0); }
    public int slotsEnd(Object a0, Object a1) { return ComposeStandIn.i(ComposeStandIn.call(this, "Placeable.dataIndexToDataAddress", a0, a1)); }
}
