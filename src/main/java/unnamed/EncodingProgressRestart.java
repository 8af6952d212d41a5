package unnamed;

/**
 * Restart of ChatVideoKt.showEncodingProgress: runs it again with the captured arguments, forcing the changed bit.
 */
public final class EncodingProgressRestart implements BinaryFunction {
    public final float progress;
    public final Clock onCancel;
    public final int changed;

    public EncodingProgressRestart(float progress, Clock onCancel, int changed) {
        this.progress = progress;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatVideoKt.showEncodingProgress(this.progress, this.onCancel, (cg4) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
