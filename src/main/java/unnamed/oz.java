package unnamed;

/**
 * Restart of AttachmentUi.showAttachmentState: runs it again with the captured arguments, forcing the changed bit.
 */
public final class oz implements BinaryFunction {
    public final String extension;
    public final TransferSample pendingAttachment;
    public final float size;
    public final db7 modifier;
    public final long tint;
    public final boolean stopped;
    public final int changed;
    public final int defaults;

    public oz(String extension, TransferSample pendingAttachment, float size, db7 modifier, long tint, boolean stopped, int changed, int defaults) {
        this.extension = extension;
        this.pendingAttachment = pendingAttachment;
        this.size = size;
        this.modifier = modifier;
        this.tint = tint;
        this.stopped = stopped;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        AttachmentUi.showAttachmentState(this.extension, this.pendingAttachment, this.size, this.modifier, this.tint, this.stopped, (cg4) composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitMarker.INSTANCE;
    }
}
