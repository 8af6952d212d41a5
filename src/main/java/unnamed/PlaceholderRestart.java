package unnamed;

/**
 * Restart of PlaceholderUtils.Placeholder (Compose's Icon of an image vector): runs it again with the captured
 * arguments, forcing the changed bit.
 */
public final class PlaceholderRestart implements BinaryFunction {
    public final dy2 imageVector;
    public final String contentDescription;
    public final Modifier2 modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    public PlaceholderRestart(dy2 imageVector, String contentDescription, Modifier2 modifier, long color, int changed, int defaults) {
        this.imageVector = imageVector;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        PlaceholderUtils.Placeholder(this.imageVector, this.contentDescription, this.modifier, this.color, (fj2) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitMarker.INSTANCE;
    }
}
