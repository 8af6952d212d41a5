package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Shapes {
    public Shapes() { ComposeStandIn.created(this); }
    public static CornerShape CIRCLE = ComposeStandIn.field("Shapes.CircleShape", CornerShape.class);
    public static Object rounded(Object a0) { return ComposeStandIn.call(null, "Shapes.RoundedCornerShape", a0); }
    public static <T> T roundedCorners(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "Shapes.RoundedCornerShape", a0, a1, a2, a3); }
}
