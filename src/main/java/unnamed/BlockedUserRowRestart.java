package unnamed;

/** ClipboardHelper.blockedUserRow's restart: on recomposition it reruns the row with the same person and unblock action. */
public final class BlockedUserRowRestart implements BinaryFunction {
    public final byte kind;
    public final int changed;
    public final BlockedUser user;
    public final fe4 onUnblock;

    public BlockedUserRowRestart(byte kind, int changed, BlockedUser user, fe4 onUnblock) {
        this.kind = kind;
        this.changed = changed;
        this.user = user;
        this.onUnblock = onUnblock;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ClipboardHelper.blockedUserRow(this.user, this.onUnblock, (ComposerHandle) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
