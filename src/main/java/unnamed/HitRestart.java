package unnamed;

/**
 * Restart of ComposeUtils.SearchResultChatItem (kind 7), ComposeUtils.PersonResultItem (kind 6): runs it again with
 * the captured arguments.
 */
public final class HitRestart implements BinaryFunction {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public HitRestart(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 7:
                ComposeUtils.SearchResultChatItem((ChatHit) this.first, (Clock) this.second, (Composer) composer,
                        ChangedFlags.updateChangedFlags(this.changed | 1));
                break;
            case 6:
                ComposeUtils.PersonResultItem((PersonHit) this.first, (Clock) this.second, (Composer) composer,
                        ChangedFlags.updateChangedFlags(this.changed | 1));
                break;
        }
        return UnitMarker.INSTANCE;
    }
}
