package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColorHolder {
    public static Object color = ComposeStandIn.field("ColorHolder.color", Object.class);
    public ColorHolder() { ComposeStandIn.created(this); }
}
