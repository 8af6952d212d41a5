package unnamed;

/** Compose stand-in: a placed layout's coordinates (LayoutCoordinates, Coordinates' other name) as TextFieldCursor reads them: another layout's bounds in these (localBoundingBoxOf). */
public interface PlacedCoordinates extends Coordinates {
    Buffer2 boundsOf(PlacedCoordinates other, boolean clipBounds);
}
