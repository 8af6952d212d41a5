package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PointerIcons {
    public static PointerIconType DEFAULT = ComposeStandIn.field("PointerIcons.DEFAULT", PointerIconType.class);
    public PointerIcons() { ComposeStandIn.created(this); }
}
