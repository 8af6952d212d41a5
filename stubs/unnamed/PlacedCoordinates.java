package unnamed;

/** Compose stand-in: a placed layout's coordinates (TextFieldCursor): the bounds of another one in these; nothing is measured, so none. */
public interface PlacedCoordinates {
    Buffer2 boundsOf(PlacedCoordinates other, boolean clipBounds);
}
