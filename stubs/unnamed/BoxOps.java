package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BoxOps {
    public BoxOps() { ComposeStandIn.created(this); }
    public static Object Box(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "BoxOps.Box", a0, a1, a2); }
    public static Object boxMeasurePolicy(Object a0, Object a1) { return ComposeStandIn.call(null, "BoxOps.maybeCachedBoxMeasurePolicy", a0, a1); }
}
