package unnamed;

/**
 * Where AnchorMeasurePolicy puts a message's actions menu: position packs x (high half) and y (low half) in the
 * padded content, and adjustment is the shift it published (0 when the menu fits above or below the anchor).
 * Declared nowhere; written from its uses.
 */
public final class Placement {
    public final long position;
    public final int adjustment;

    public Placement(long position, int adjustment) {
        this.position = position;
        this.adjustment = adjustment;
    }
}
