package unnamed;

/**
 * ImageComposables.drawPainter's restart (declared nowhere; written from its one call): draws the painter again with
 * the arguments it was given.
 */
public final class uw4 implements BinaryFunction {
    public final g28 painter;
    public final String desc;
    public final db7 modifier;
    public final long tint;
    public final int changedBits;

    public uw4(g28 painter, String desc, db7 modifier, long tint, int changedBits) {
        this.painter = painter;
        this.desc = desc;
        this.modifier = modifier;
        this.tint = tint;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ImageComposables.drawPainter(this.painter, this.desc, this.modifier, this.tint, (cg4) composer,
                ChangedFlags.updateChangedFlags(this.changedBits | 1));
        return UnitMarker.INSTANCE;
    }
}
