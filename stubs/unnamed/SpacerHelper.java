package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SpacerHelper {
    public SpacerHelper() { ComposeStandIn.created(this); }
    public static <T> T show(Object a0, Object a1) { return ComposeStandIn.call(null, "SpacerHelper.show", a0, a1); }
    public static <T> T spacer(Object a0, Object a1) { return ComposeStandIn.call(null, "SpacerHelper.spacer", a0, a1); }
}
