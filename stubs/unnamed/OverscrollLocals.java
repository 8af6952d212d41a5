package unnamed;

// Compose stand-in: alias layer, from the calls the code makes; see ComposeStandIn.
public class OverscrollLocals {
    public static FactoryLocal factory = ComposeStandIn.field("OverscrollLocals.factory", FactoryLocal.class);
    public OverscrollLocals() { ComposeStandIn.created(this); }
}
