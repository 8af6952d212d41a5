package unnamed;

// Compose stand-in: alias layer, from the calls the code makes: foundation's Box measure policy
// (maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)); see ComposeStandIn.
public final class Boxes {
    public static <T> T boxPolicy(Object a0, boolean a1) { return ComposeStandIn.call(null, "Boxes.maybeCachedBoxMeasurePolicy", a0, a1); }
}
