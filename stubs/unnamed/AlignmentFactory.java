package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AlignmentFactory {
    public AlignmentFactory() { ComposeStandIn.created(this); }
    /** Box(modifier) with no content, as MeshScreenKt draws the status dot. */
    public static <T> T box(Object a0, Object a1, int a2) { return ComposeStandIn.call(null, "AlignmentFactory.Box", a0, a1, a2); }
    public static <T> T createPolicy(Object a0, boolean a1) { return ComposeStandIn.call(null, "AlignmentFactory.maybeCachedBoxMeasurePolicy", a0, a1); }
    public static <T> T render(Object a0, Object a1, Object a2) { UncalledComposables.box(a0, a1); return null; }
}
