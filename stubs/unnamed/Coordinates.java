package unnamed;

// Compose stand-in: alias layer (Compose's LayoutCoordinates, as BaseNode names it); see ComposeStandIn.
public interface Coordinates {
    boolean isAttached();
    /** LayoutCoordinates.localPositionOf: a packed offset in the source's coordinates, in these. */
    /** LayoutCoordinates.positionInWindow(): the packed offset of this layout's top left in the window. */
    default long positionInWindow() { return ComposeStandIn.j(ComposeStandIn.call(this, "Coordinates.positionInWindow")); }
    default long localPositionOf(Coordinates source, long relativeToSource) { return ComposeStandIn.j(ComposeStandIn.call(this, "Coordinates.localPositionOf", source, relativeToSource)); }
}
