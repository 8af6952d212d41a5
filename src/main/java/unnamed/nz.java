package unnamed;

/**
 * The progress function AttachmentUi.showAttachmentState hands its progress indicator: the animated progress's
 * current value, read each time the indicator draws.
 */
public final class nz implements fe4 {
    public final jfa progress;
    public final byte kind;

    public nz(jfa progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.progress.getValue();
    }
}
