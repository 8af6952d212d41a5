package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColorField {
    public static Object HIGHLIGHT = ComposeStandIn.field("ColorField.HIGHLIGHT", Object.class);
    public ColorField() { ComposeStandIn.created(this); }
}
