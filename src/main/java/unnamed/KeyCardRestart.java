package unnamed;

/** Restart of ComposeUtils.BackupKeyCard: runs it again with the captured arguments (every kind). */
public final class KeyCardRestart implements BinaryFunction {
    public final String key;
    public final Logger2 onCopy;
    public final int changed;
    public final byte kind;

    public KeyCardRestart(String key, Logger2 onCopy, int changed, byte kind) {
        this.key = key;
        this.onCopy = onCopy;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.BackupKeyCard(this.key, this.onCopy, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
