package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class HitDistance {
    public HitDistance() { ComposeStandIn.created(this); }
    public static int compare(Object a0, Object a1) { return ComposeStandIn.i(ComposeStandIn.call(null, "HitDistance.compare", a0, a1)); }
    public static float distance(Object a0) { return ComposeStandIn.f(ComposeStandIn.call(null, "HitDistance.distance", a0)); }
    public static boolean isExpanded(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(null, "HitDistance.isExpanded", a0)); }
    public static boolean isInLayer(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(null, "HitDistance.isInLayer", a0)); }
}
