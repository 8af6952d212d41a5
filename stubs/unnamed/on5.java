package unnamed;

/** Compose stand-in: a paragraph's resolved text direction (TextFieldCursor.isLeftToRight). */
public enum on5 {
    Ltr,
    Rtl
}
