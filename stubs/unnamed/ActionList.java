package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ActionList {
    public java.util.List actions;
    public Object[] items;
    public Object segments;
    public int size;
    public ActionList() { ComposeStandIn.created(this); }
    public ActionList(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
    public static <T> T remove(Object a0) { return ComposeStandIn.call(null, "ActionList.remove", a0); }
    public <T> T add(Object a0) { return ComposeStandIn.call(this, "ActionList.add", a0); }
    public static class List {
        public List() { ComposeStandIn.created(this); }
    }
}
