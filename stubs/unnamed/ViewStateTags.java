package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ViewStateTags {
    public ViewStateTags() { ComposeStandIn.created(this); }
    public static <T> T set(Object a0, Object a1) { return ComposeStandIn.call(null, "ViewStateTags.set", a0, a1); }
}
