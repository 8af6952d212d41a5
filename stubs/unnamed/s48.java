package unnamed;

// Compose stand-in: alias layer (ui-graphics' vector PathNode.MoveTo, as an icon's node list holds it); see ComposeStandIn.
public class s48 {
    public s48(float x, float y) { ComposeStandIn.created(this, x, y); }
}
