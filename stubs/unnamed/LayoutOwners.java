package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutOwners {
    public LayoutOwners() { ComposeStandIn.created(this); }
    public static <T> T getOwner(Object a0) { return ComposeStandIn.call(null, "LayoutOwners.getOwner", a0); }
}
