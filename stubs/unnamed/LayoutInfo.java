package unnamed;

/** Compose stand-in: a text field's layout as TextFieldCursor reads it: the text layout, the text's coordinates and the decoration box's. */
public final class LayoutInfo {
    public TextLayout layoutResult;
    public PlacedCoordinates textLayout;
    public PlacedCoordinates fallbackLayout;
}
