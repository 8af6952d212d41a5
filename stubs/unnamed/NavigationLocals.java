package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class NavigationLocals {
    public NavigationLocals() { ComposeStandIn.created(this); }
    public static Object owner = ComposeStandIn.field("NavigationLocals.owner", Object.class);
}
