package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Shapes {
    public Shapes() { ComposeStandIn.created(this); }
    public static CornerShape CIRCLE = ComposeStandIn.field("Shapes.CIRCLE", CornerShape.class);
    public static Object rounded(Object a0) { return ComposeStandIn.call(null, "Shapes.rounded", a0); }
    public static <T> T roundedCorners(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "Shapes.roundedCorners", a0, a1, a2, a3); }
}
