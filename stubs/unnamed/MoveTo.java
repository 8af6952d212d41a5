package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// ui's PathNode.MoveTo, a command of a vector path.
public class MoveTo {
    public float x;
    public float y;
    public MoveTo(float x, float y) { ComposeStandIn.created(this, x, y); }
}
