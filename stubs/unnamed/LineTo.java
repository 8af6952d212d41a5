package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// ui's PathNode.LineTo, a command of a vector path.
public class LineTo {
    public float x;
    public float y;
    public LineTo(float x, float y) { ComposeStandIn.created(this, x, y); }
}
