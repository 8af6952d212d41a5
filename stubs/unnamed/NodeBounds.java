package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class NodeBounds {
    public static float right;
    public static float top;
    public float bottom;
    public float left;
    public NodeBounds() { ComposeStandIn.created(this); }
}
