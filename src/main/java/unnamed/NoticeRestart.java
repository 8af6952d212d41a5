package unnamed;

/** Restart of ComposeUtils.AboutNotice: runs it again with the captured arguments (every kind). */
public final class NoticeRestart implements BinaryFunction {
    public final int changed;
    public final byte kind;

    public NoticeRestart(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.AboutNotice(ChangedFlags.updateChangedFlags(this.changed | 1), (Composer) composer);
        return UnitMarker.INSTANCE;
    }
}
