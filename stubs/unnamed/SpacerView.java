package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SpacerView {
    public SpacerView() { ComposeStandIn.created(this); }
    public SpacerView(Object a0) { ComposeStandIn.created(this, a0); }
    public static <T> T render(Object a0, Object a1) { return ComposeStandIn.call(null, "SpacerView.render", a0, a1); }
}
