package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ShadowHelper {
    public ShadowHelper() { ComposeStandIn.created(this); }
    public static <T> T spacer(Object a0, Object a1) { return ComposeStandIn.call(null, "ShadowHelper.spacer", a0, a1); }
}
