package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Anchors {
    public Anchors() { ComposeStandIn.created(this); }
    public static <T> T search(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Anchors.search", a0, a1, a2); }
}
