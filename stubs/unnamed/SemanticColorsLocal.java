package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SemanticColorsLocal {
    public static Object LOCAL = ComposeStandIn.local("SemanticColorsLocal.LOCAL", Object.class, SemanticColors.class);
    public SemanticColorsLocal() { ComposeStandIn.created(this); }
}
