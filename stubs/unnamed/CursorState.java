package unnamed;

/** Compose stand-in: a text field's remembered horizontal cursor position across line moves (TextFieldCursor); null until a vertical move. */
public final class CursorState {
    public Float horizontal;
}
