package unnamed;

/**
 * Writing direction of a text run, with exactly two values.
 */
public enum TextDirection {
    /**
     * The text flows from left to right.
     */
    Ltr,
    /**
     * The text flows from right to left.
     */
    Rtl
}
