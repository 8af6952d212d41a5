package unnamed;

// Compose stand-in: alias layer (Compose's findRootCoordinates, as BaseNode names it); see ComposeStandIn.
public final class CoordinateUtils {
    private CoordinateUtils() {
    }

    public static Coordinates findRootCoordinates(LayoutCoordinator coordinator) { return ComposeStandIn.call(null, "CoordinateUtils.findRootCoordinates", coordinator); }
}
