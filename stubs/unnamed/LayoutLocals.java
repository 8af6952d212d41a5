package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutLocals {
    public static Object density = ComposeStandIn.field("LayoutLocals.density", Object.class);
    public LayoutLocals() { ComposeStandIn.created(this); }
}
