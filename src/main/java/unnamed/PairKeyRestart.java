package unnamed;

/**
 * Restart of ComposeUtils.AboutBuildSection (kind 1), ComposeUtils.SectionTitle (kind 15): runs it again with the
 * captured arguments.
 */
public final class PairKeyRestart implements BinaryFunction {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public PairKeyRestart(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 1:
                ComposeUtils.AboutBuildSection((AboutBuildInfo) this.first, (Clock) this.second, (Composer) composer,
                        ChangedFlags.updateChangedFlags(this.changed | 1));
                break;
            case 15:
                ComposeUtils.SectionTitle((Density) this.first, (Logger2) this.second, (Composer) composer,
                        ChangedFlags.updateChangedFlags(this.changed | 1));
                break;
        }
        return UnitMarker.INSTANCE;
    }
}
