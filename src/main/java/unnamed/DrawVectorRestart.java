package unnamed;

/**
 * ImageComposables.drawVector's restart (declared nowhere; written from its one call): draws the vector again with the
 * arguments it was given.
 */
public final class DrawVectorRestart implements BinaryFunction {
    public final a05 vector;
    public final String contentDescription;
    public final db7 modifier;
    public final long tint;
    public final int changedBits;
    public final int defaultsBits;

    public DrawVectorRestart(a05 vector, String contentDescription, db7 modifier, long tint, int changedBits, int defaultsBits) {
        this.vector = vector;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changedBits = changedBits;
        this.defaultsBits = defaultsBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ImageComposables.drawVector(this.vector, this.contentDescription, this.modifier, this.tint, (cg4) composer,
                ChangedFlags.updateChangedFlags(this.changedBits | 1), this.defaultsBits);
        return UnitMarker.INSTANCE;
    }
}
