package unnamed;

/**
 * Restart of ComposeUtils.SettingsSection (kind 6), ComposeUtils.CopyableInfoRow (kind 1): runs it again with the
 * captured arguments.
 */
public final class PairRestart implements BinaryFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public PairRestart(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 6:
                ComposeUtils.SettingsSection((String) this.first, (String) this.second,
                        (ComposableLambda2) this.third, (Composer) composer,
                        ChangedFlags.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                ComposeUtils.CopyableInfoRow((Clock) this.first, (Clock) this.second, (Logger2) this.third,
                        (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                break;
        }
        return UnitMarker.INSTANCE;
    }
}
