package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class OpcodeList {
    public int size;
    public OpcodeList() { ComposeStandIn.created(this); }
    public <T> T get(Object a0) { return ComposeStandIn.call(this, "OpcodeList.get", a0); }
    public <T> T push(Object a0) { return ComposeStandIn.call(this, "OpcodeList.push", a0); }
}
