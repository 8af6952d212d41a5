package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DrawTarget {
    public DrawTarget() { ComposeStandIn.created(this); }
    public static <T> T drawPath(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "DrawTarget.drawPath", a0, a1, a2, a3, a4, a5); }
    public static <T> T fillRect(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "DrawTarget.fillRect", a0, a1, a2, a3, a4, a5); }
    public static <T> T getDrawContext() { return ComposeStandIn.call(null, "DrawTarget.getDrawContext"); }
    public <T> T size() { return ComposeStandIn.call(this, "DrawTarget.size"); }
}
