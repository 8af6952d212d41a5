package unnamed;

/** Restart of ComposeUtils.EmptyStateMessage: runs it again with the captured arguments (every kind). */
public final class EmptyStateRestart implements BinaryFunction {
    public final byte kind;
    public final int changed;
    public final String message;
    public final String tag;

    public EmptyStateRestart(byte kind, int changed, String message, String tag) {
        this.kind = kind;
        this.changed = changed;
        this.message = message;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.EmptyStateMessage(this.message, this.tag, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
