package unnamed;

/**
 * Restart of ChatComposablesKt.ActionRow: runs it again with the captured arguments, forcing the changed bit.
 */
public final class MediaLambda implements BinaryFunction {
    public final FullscreenImage image;
    public final long tint;
    public final Clock onDismiss;
    public final Clock action;
    public final int changed;

    public MediaLambda(FullscreenImage image, long tint, Clock onDismiss, Clock action, int changed) {
        this.image = image;
        this.tint = tint;
        this.onDismiss = onDismiss;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatComposablesKt.ActionRow(this.image, this.tint, this.onDismiss, this.action, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
