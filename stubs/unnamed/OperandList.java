package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class OperandList {
    public Object size;
    public OperandList() { ComposeStandIn.created(this); }
    public <T> T clear() { return ComposeStandIn.call(this, "OperandList.clear"); }
    public <T> T get(Object a0) { return ComposeStandIn.call(this, "OperandList.get", a0); }
    public <T> T push(Object a0) { return ComposeStandIn.call(this, "OperandList.push", a0); }
}
