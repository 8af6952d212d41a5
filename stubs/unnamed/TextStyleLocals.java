package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextStyleLocals {
    public static Object local = ComposeStandIn.field("TextStyleLocals.LocalTextStyle", Object.class);
    public TextStyleLocals() { ComposeStandIn.created(this); }
}
