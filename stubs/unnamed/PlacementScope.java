package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class PlacementScope implements Density2 {
    public static void placeAtXY(PlacementScope placementScope, BoundsBox boundsBox, int i, int i2) { ComposeStandIn.call(null, "PlacementScope.place", placementScope, boundsBox, i, i2); }
    public static void placeAtOffset(PlacementScope placementScope, BoundsBox boundsBox, long offset) { ComposeStandIn.call(null, "PlacementScope.place", placementScope, boundsBox, offset); }
    public CacheKey getLayoutDirection() { return ComposeStandIn.call(this, "PlacementScope.getLayoutDirection"); }
    public PlacementScope() { ComposeStandIn.created(this); }
}
