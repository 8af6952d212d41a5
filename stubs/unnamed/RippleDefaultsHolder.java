package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RippleDefaultsHolder {
    public static RippleDefaults defaults = ComposeStandIn.field("RippleDefaultsHolder.defaults", RippleDefaults.class);
    public RippleDefaultsHolder() { ComposeStandIn.created(this); }
}
