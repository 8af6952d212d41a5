package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextStylesLocal {
    public static Object LOCAL = ComposeStandIn.field("TextStylesLocal.LOCAL", Object.class);
    public TextStylesLocal() { ComposeStandIn.created(this); }
}
