package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BoxLayout {
    public BoxLayout() { ComposeStandIn.created(this); }
    public static <T> T boxPolicy(Object a0, Object a1) { return ComposeStandIn.call(null, "BoxLayout.boxPolicy", a0, a1); }
}
