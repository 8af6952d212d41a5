package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColorLocals {
    public static CompositionLocal LOCAL = ComposeStandIn.field("ColorLocals.LOCAL", CompositionLocal.class);
    public static Object LOCAL_COLOR = ComposeStandIn.field("ColorLocals.LOCAL_COLOR", Object.class);
    public ColorLocals() { ComposeStandIn.created(this); }
}
