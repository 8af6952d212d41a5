package unnamed;

// Compose stand-in: alias layer (ui-graphics' vector PathNode.RelativeHorizontalTo); see ComposeStandIn.
public class y48 {
    public y48(float dx) { ComposeStandIn.created(this, dx); }
}
