package unnamed;

/**
 * Restart of PlaceholderUtils.PlaceholderImpl (Compose's Icon of a painter): runs it again with the captured
 * arguments, forcing the changed bit.
 */
public final class PlaceholderImplRestart implements BinaryFunction {
    public final dx4 painter;
    public final String contentDescription;
    public final Modifier2 modifier;
    public final long color;
    public final int changed;

    public PlaceholderImplRestart(dx4 painter, String contentDescription, Modifier2 modifier, long color, int changed) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        PlaceholderUtils.PlaceholderImpl(this.painter, this.contentDescription, this.modifier, this.color, (fj2) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
