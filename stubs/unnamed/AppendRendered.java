package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AppendRendered {
    public AppendRendered() { ComposeStandIn.created(this); }
    public static <T> T detailRow(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "AppendRendered.detailRow", a0, a1, a2, a3); }
}
