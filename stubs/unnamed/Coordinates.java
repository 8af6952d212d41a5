package unnamed;

// Compose stand-in: alias layer (Compose's LayoutCoordinates, as BaseNode names it); see ComposeStandIn.
public interface Coordinates {
    boolean isAttached();
    /** LayoutCoordinates.localPositionOf: a packed offset in the source's coordinates, in these. */
    default long localPositionOf(Coordinates source, long relativeToSource) { return ComposeStandIn.j(ComposeStandIn.call(this, "Coordinates.localPositionOf", source, relativeToSource)); }
}
