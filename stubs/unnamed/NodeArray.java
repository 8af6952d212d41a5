package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class NodeArray {
    public Object[] content;
    public Object[] items;
    public int size;
    public NodeArray() { ComposeStandIn.created(this); }
    public NodeArray(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
    public <T> T get(Object a0) { return ComposeStandIn.call(this, "NodeArray.get", a0); }
    public <T> T getItem(Object a0) { return ComposeStandIn.call(this, "NodeArray.getItem", a0); }
    public <T> T push(Object a0) { return ComposeStandIn.call(this, "NodeArray.push", a0); }
    public <T> T removeAt(Object a0) { return ComposeStandIn.call(this, "NodeArray.removeAt", a0); }
    public <T> T size() { return ComposeStandIn.call(this, "NodeArray.size"); }
}
