package unnamed;

// Compose stand-in: alias layer (Compose's PathNode.MoveTo, a path command of a vector icon); see ComposeStandIn.
public class MoveTo {
    public float x;
    public float y;
    public MoveTo(float x, float y) { ComposeStandIn.created(this, x, y); this.x = x; this.y = y; }
}
