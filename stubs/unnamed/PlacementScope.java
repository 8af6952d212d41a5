package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class PlacementScope implements Density2 {
    public boolean flag;
    public static void placeAtXY(PlacementScope placementScope, BoundsBox boundsBox, int i, int i2) { ComposeStandIn.call(null, "PlacementScope.place", placementScope, boundsBox, i, i2); }
    public static void placeAtOffset(PlacementScope placementScope, BoundsBox boundsBox, long offset) { ComposeStandIn.call(null, "PlacementScope.place", placementScope, boundsBox, offset); }
    public float adjust(FloatPairOperator floatPairOperator, float f) { return ComposeStandIn.f(ComposeStandIn.call(this, "PlacementScope.adjust", floatPairOperator, f)); }
    public CacheKey getLayoutDirection() { return ComposeStandIn.call(this, "PlacementScope.getLayoutDirection"); }
    public int getWidth() { return ComposeStandIn.i(ComposeStandIn.call(this, "PlacementScope.getWidth")); }
    public PlacementScope() { ComposeStandIn.created(this); }
}
