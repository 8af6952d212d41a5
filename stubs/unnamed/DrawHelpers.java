package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (ui-graphics' DrawScope drawLine, drawRect and drawCircle with their defaults mask, as static calls)
public class DrawHelpers {
    public DrawHelpers() { ComposeStandIn.created(this); }
}
