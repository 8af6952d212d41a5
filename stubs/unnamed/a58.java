package unnamed;

// Compose stand-in: alias layer (ui-graphics' vector PathNode.RelativeMoveTo); see ComposeStandIn.
public class a58 {
    public a58(float dx, float dy) { ComposeStandIn.created(this, dx, dy); }
}
