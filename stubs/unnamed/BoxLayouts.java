package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BoxLayouts {
    public BoxLayouts() { ComposeStandIn.created(this); }
    public static <T> T boxLayoutPolicy(Object a0, Object a1) { return ComposeStandIn.call(null, "BoxLayouts.maybeCachedBoxMeasurePolicy", a0, a1); }
    public static <T> T measurePolicy(Object a0, Object a1) { return ComposeStandIn.call(null, "BoxLayouts.measurePolicy", a0, a1); }
}
