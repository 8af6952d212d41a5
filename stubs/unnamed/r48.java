package unnamed;

// Compose stand-in: alias layer (ui-graphics' vector PathNode.LineTo); see ComposeStandIn.
public class r48 {
    public r48(float x, float y) { ComposeStandIn.created(this, x, y); }
}
