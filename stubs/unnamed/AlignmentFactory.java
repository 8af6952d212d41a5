package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AlignmentFactory {
    public AlignmentFactory() { ComposeStandIn.created(this); }
    /** Box(modifier) with no content, as MeshScreenKt draws the status dot. */
    public static <T> T box(Object a0, Object a1, int a2) { return ComposeStandIn.call(null, "AlignmentFactory.Box", a0, a1, a2); }
    public static <T> T boxPolicy(Object a0, Object a1) { return ComposeStandIn.call(null, "AlignmentFactory.boxPolicy", a0, a1); }
    public static <T> T placeChild(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { return ComposeStandIn.call(null, "AlignmentFactory.placeChild", a0, a1, a2, a3, a4, a5, a6); }
    public static <T> T render(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "AlignmentFactory.render", a0, a1, a2); }
}
