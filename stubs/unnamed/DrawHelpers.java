package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (ui-graphics' DrawScope drawLine, drawRect and drawCircle with their defaults mask, as static calls)
public class DrawHelpers {
    public DrawHelpers() { ComposeStandIn.created(this); }
    public static void drawLine(Object a0, Object a1, long a2, long a3, float a4, float a5) { ComposeStandIn.call(null, "DrawHelpers.drawLine", a0, a1, a2, a3, a4, a5); }
    public static void drawRect(Object a0, Object a1, long a2, long a3, Object a4, Object a5, int a6) { ComposeStandIn.call(null, "DrawHelpers.drawRect", a0, a1, a2, a3, a4, a5, a6); }
    public static void drawCircle(Object a0, Object a1, float a2, long a3, Object a4, int a5) { ComposeStandIn.call(null, "DrawHelpers.drawCircle", a0, a1, a2, a3, a4, a5); }
}
