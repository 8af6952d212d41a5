package unnamed;

/**
 * Restart of ChatComposablesKt.AttachmentPreview: runs it again with the captured arguments, forcing the changed bit.
 */
public final class AttachmentPreviewRestart implements BinaryFunction {
    public final IngestedMedia attachment;
    public final AttachmentKind kind;
    public final boolean staged;
    public final Clock onRemove;
    public final int changed;

    public AttachmentPreviewRestart(IngestedMedia attachment, AttachmentKind kind, boolean staged, Clock onRemove, int changed) {
        this.attachment = attachment;
        this.kind = kind;
        this.staged = staged;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatComposablesKt.AttachmentPreview(this.attachment, this.kind, this.staged, this.onRemove, (UiComposer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
