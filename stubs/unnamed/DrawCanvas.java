package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DrawCanvas {
    public DrawCanvas() { ComposeStandIn.created(this); }
    public <T> T drawRect(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(this, "DrawCanvas.drawRect", a0, a1, a2, a3, a4); }
    public <T> T drawRect(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(this, "DrawCanvas.drawRect", a0, a1, a2, a3, a4, a5); }
    public <T> T getSize() { return ComposeStandIn.call(this, "DrawCanvas.getSize"); }
}
