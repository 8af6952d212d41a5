package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Canvas {
    public Canvas() { ComposeStandIn.created(this); }
    public <T> T h() { return ComposeStandIn.call(this, "Canvas.h"); }
    public <T> T p() { return ComposeStandIn.call(this, "Canvas.p"); }
}
