package unnamed;

// Compose stand-in: alias layer (Compose's PathNode.LineTo, a path command of a vector icon); see ComposeStandIn.
public class LineTo {
    public float x;
    public float y;
    public LineTo(float x, float y) { ComposeStandIn.created(this, x, y); this.x = x; this.y = y; }
}
