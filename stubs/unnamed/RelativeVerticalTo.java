package unnamed;

// Compose stand-in: alias layer (Compose's PathNode.RelativeVerticalTo, a path command of a vector icon); see ComposeStandIn.
public class RelativeVerticalTo {
    public float dy;
    public RelativeVerticalTo(float dy) { ComposeStandIn.created(this, dy); this.dy = dy; }
}
