package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SemanticColorsLocal {
    public static Object LOCAL = ComposeStandIn.field("SemanticColorsLocal.LOCAL", Object.class);
    public SemanticColorsLocal() { ComposeStandIn.created(this); }
}
