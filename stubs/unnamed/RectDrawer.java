package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RectDrawer {
    public RectDrawer() { ComposeStandIn.created(this); }
    public static <T> T drawRect(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "RectDrawer.drawRect", a0, a1, a2, a3, a4, a5); }
}
