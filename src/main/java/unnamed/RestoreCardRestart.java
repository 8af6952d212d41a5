package unnamed;

/** Restart of ComposeUtils.RestoreCard: runs it again with the captured arguments. */
public final class RestoreCardRestart implements BinaryFunction {
    public final boolean enabled;
    public final Logger2 onStage;
    public final Clock onPickFile;
    public final int changed;

    public RestoreCardRestart(boolean enabled, Logger2 onStage, Clock onPickFile, int changed) {
        this.enabled = enabled;
        this.onStage = onStage;
        this.onPickFile = onPickFile;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.RestoreCard(this.enabled, this.onStage, this.onPickFile, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
