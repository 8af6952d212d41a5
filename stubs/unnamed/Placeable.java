package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Placeable extends Measurable {
    public static int height;
    public static Integer width = ComposeStandIn.field("Placeable.width", Integer.class);
    public int[] groups;
    public Object maxX;
    public Object maxY;
    public Object position;
    public Object[] slots;
    public Placeable() { ComposeStandIn.created(this); }
    public <T> T advance() { return ComposeStandIn.call(this, "Placeable.advance"); }
    public <T> T begin() { return ComposeStandIn.call(this, "Placeable.beginInsert"); }
    public <T> T dataAddress(Object a0) { return ComposeStandIn.call(this, "Placeable.dataIndex", a0); }
    public <T> T dataIndex(Object a0, Object a1) { return ComposeStandIn.call(this, "Placeable.dataIndex", a0, a1); }
    public <T> T end() { return ComposeStandIn.call(this, "Placeable.end"); }
    public <T> T flush() { return ComposeStandIn.call(this, "Placeable.flush"); }
    public <T> T groupAddress(Object a0) { return ComposeStandIn.call(this, "Placeable.groupIndexToAddress", a0); }
    public <T> T indexOf(Object a0) { return ComposeStandIn.call(this, "Placeable.indexOf", a0); }
    public <T> T moveFrom(Object a0, Object a1) { return ComposeStandIn.call(this, "Placeable.moveFrom", a0, a1); }
    public <T> T placeWithLayer(Object a0, Object a1) { return ComposeStandIn.call(this, "Placeable.placeWithLayer", a0, a1); }
    public <T> T push(Object a0, Object a1) { return ComposeStandIn.call(this, "Placeable.push", a0, a1); }
    public int slotsEnd(Object a0, Object a1) { return ComposeStandIn.i(ComposeStandIn.call(this, "Placeable.dataIndexToDataAddress", a0, a1)); }
    public <T> T update(Object a0) { return ComposeStandIn.call(this, "Placeable.update", a0); }
}
