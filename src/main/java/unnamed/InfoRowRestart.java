package unnamed;

/** Restart of ComposeUtils.InfoCard: runs it again with the captured arguments (every kind). */
public final class InfoRowRestart implements BinaryFunction {
    public final String label;
    public final String value;
    public final Density modifier;
    public final int changed;
    public final byte kind;

    public InfoRowRestart(String label, String value, Density modifier, int changed, byte kind) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.InfoCard(this.label, this.value, this.modifier, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
