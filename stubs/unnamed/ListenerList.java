package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ListenerList {
    public Object listeners;
    public ListenerList() { ComposeStandIn.created(this); }
    public ListenerList(Object a0, Object a1, Object a2) { ComposeStandIn.created(this, a0, a1, a2); }
    public <T> T contains(Object a0) { return ComposeStandIn.call(this, "ListenerList.contains", a0); }
    public <T> T get(Object a0) { return ComposeStandIn.call(this, "ListenerList.get", a0); }
    public <T> T isEmpty() { return ComposeStandIn.call(this, "ListenerList.isEmpty"); }
    public <T> T size() { return ComposeStandIn.call(this, "ListenerList.size"); }
}
