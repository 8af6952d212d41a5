package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColorSchemeLocal {
    public static Object LOCAL = ComposeStandIn.field("ColorSchemeLocal.LOCAL", Object.class);
    public ColorSchemeLocal() { ComposeStandIn.created(this); }
}
