package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FieldValue {
    public Object a;
    public Object layout;
    public Object paragraphStyle;
    public Object platformStyle;
    public long selection;
    public Object spanStyle;
    public Object text;
    public Object value;
    public FieldValue() { ComposeStandIn.created(this); }
    public FieldValue(Object a0, Object a1, Object a2) { ComposeStandIn.created(this, a0, a1, a2); }
    public FieldValue(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) { ComposeStandIn.created(this, a0, a1, a2, a3, a4, a5, a6, a7); }
    public <T> T brush() { return ComposeStandIn.call(this, "FieldValue.brush"); }
    public boolean d(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "FieldValue.d", a0)); }
    public <T> T e(Object a0) { return ComposeStandIn.call(this, "FieldValue.e", a0); }
    public <T> T getColor() { return ComposeStandIn.call(this, "FieldValue.getColor"); }
}
