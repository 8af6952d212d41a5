package unnamed;

/**
 * Restart of ChatComposablesKt.ReactionRow (kind 16): runs it again with the captured reaction and action, forcing
 * the changed bit.
 */
public final class ReactionUpdate implements BinaryFunction {
    public final byte kind;
    public final int changed;
    public final ReactionSummary reaction;
    public final Clock onClick;

    public ReactionUpdate(byte kind, int changed, ReactionSummary reaction, Clock onClick) {
        this.kind = kind;
        this.changed = changed;
        this.reaction = reaction;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatComposablesKt.ReactionRow(this.reaction, this.onClick, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
