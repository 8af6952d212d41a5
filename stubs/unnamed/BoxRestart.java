package unnamed;

// Compose stand-in: alias layer (runtime's CompositionLocalMap, as a layout node's locals); see ComposeStandIn.
public class BoxRestart {
    public BoxRestart() { ComposeStandIn.created(this); }
}
