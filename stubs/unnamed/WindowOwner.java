package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class WindowOwner {
    public Object attachedNode;
    public Object window;
    public WindowOwner() { ComposeStandIn.created(this); }
}
