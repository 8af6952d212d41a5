package unnamed;

/** Restart of NetworkUtil.navigationRow: runs it again with the captured arguments. */
public final class TitledSectionLambda implements BinaryFunction {
    public final String title;
    public final String subtitle;
    public final Clock onClick;
    public final Density modifier;
    public final int changed;

    public TitledSectionLambda(String title, String subtitle, Clock onClick, Density modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        NetworkUtil.navigationRow(this.title, this.subtitle, this.onClick, this.modifier, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
