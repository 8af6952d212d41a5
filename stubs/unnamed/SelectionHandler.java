package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SelectionHandler {
    public static Object listener = ComposeStandIn.field("SelectionHandler.listener", Object.class);
    public SelectionHandler() { ComposeStandIn.created(this); }
    public <T> T apply(Object a0) { return ComposeStandIn.call(this, "SelectionHandler.apply", a0); }
}
