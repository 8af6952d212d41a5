package unnamed;

/**
 * Restart of ChatVideoKt.showDurationBadge: runs it again with the captured arguments, forcing the changed bit.
 */
public final class DurationBadgeRestart implements BinaryFunction {
    public final long durationMs;
    public final db7 modifier;
    public final int changed;

    public DurationBadgeRestart(long durationMs, db7 modifier, int changed) {
        this.durationMs = durationMs;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatVideoKt.showDurationBadge(ChangedFlags.updateChangedFlags(this.changed | 1), this.durationMs, (cg4) composer, this.modifier);
        return UnitMarker.INSTANCE;
    }
}
