package unnamed;

// Compose stand-in: alias layer (ui-graphics' vector PathNode.RelativeLineTo); see ComposeStandIn.
public class z48 {
    public z48(float dx, float dy) { ComposeStandIn.created(this, dx, dy); }
}
