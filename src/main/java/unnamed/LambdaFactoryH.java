package unnamed;

/**
 * Restart of FieldLogScreen.FieldLogIntro (kind 24, the one this version makes): runs it again with the captured
 * flags, forcing the changed bit.
 */
public final class LambdaFactoryH implements BinaryFunction {
    public final int changed;
    public final byte kind;

    public LambdaFactoryH(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        FieldLogScreen.FieldLogIntro(ChangedFlags.updateChangedFlags(this.changed | 1), (cg4) composer);
        return UnitMarker.INSTANCE;
    }
}
