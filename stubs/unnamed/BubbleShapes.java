package unnamed;

// Compose stand-in: alias layer, RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) under the name the chat
// bubble calls; see ComposeStandIn.
public class BubbleShapes {
    public static <T> T rounded(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "BubbleShapes.RoundedCornerShape", a0, a1, a2, a3); }
    public BubbleShapes() { ComposeStandIn.created(this); }
}
