package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutServices {
    public LayoutServices() { ComposeStandIn.created(this); }
    public static <T> T queryAlignment(Object a0, Object a1) { return ComposeStandIn.call(null, "LayoutServices.queryAlignment", a0, a1); }
}
