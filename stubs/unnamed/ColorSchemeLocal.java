package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColorSchemeLocal {
    public static Object LOCAL = ComposeStandIn.local("ColorSchemeLocal.LOCAL", Object.class, ColorScheme.class);
    public ColorSchemeLocal() { ComposeStandIn.created(this); }
}
