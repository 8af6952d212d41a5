package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Shapes {
    public Shapes() { ComposeStandIn.created(this); }
    public static Object CIRCLE = ComposeStandIn.field("Shapes.CIRCLE", Object.class);
    public static Object rounded(Object a0) { return ComposeStandIn.call(null, "Shapes.rounded", a0); }
}
