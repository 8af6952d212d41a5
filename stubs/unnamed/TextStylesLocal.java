package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextStylesLocal {
    public static Object LOCAL = ComposeStandIn.local("TextStylesLocal.LOCAL", Object.class, ChatTextStyles.class);
    public TextStylesLocal() { ComposeStandIn.created(this); }
}
