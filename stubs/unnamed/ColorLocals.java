package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColorLocals {
    public static CompositionLocal LOCAL = ComposeStandIn.local("ColorLocals.LOCAL", CompositionLocal.class, ColorPalette.class);
    public static Object LOCAL_COLOR = ComposeStandIn.local("ColorLocals.LOCAL_COLOR", Object.class, ColorHolder.class);
    public ColorLocals() { ComposeStandIn.created(this); }
}
