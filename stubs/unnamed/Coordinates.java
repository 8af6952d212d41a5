package unnamed;

// Compose stand-in: alias layer (Compose's LayoutCoordinates, as BaseNode names it); see ComposeStandIn.
public interface Coordinates {
    boolean isAttached();
}
