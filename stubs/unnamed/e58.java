package unnamed;

// Compose stand-in: alias layer (ui-graphics' vector PathNode.RelativeVerticalTo); see ComposeStandIn.
public class e58 {
    public e58(float dy) { ComposeStandIn.created(this, dy); }
}
