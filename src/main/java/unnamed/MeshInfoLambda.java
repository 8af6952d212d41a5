package unnamed;

/**
 * Restart of ChatComposablesKt.meshInfo: runs it again with the captured arguments, forcing the changed bit.
 */
public final class MeshInfoLambda implements BinaryFunction {
    public final MeshOrigin origin;
    public final String localNodeLabel;
    public final int changed;
    public final byte kind;

    public MeshInfoLambda(MeshOrigin origin, String localNodeLabel, int changed, byte kind) {
        this.origin = origin;
        this.localNodeLabel = localNodeLabel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Kind 0 is registered where the body returned early, kind 1 at its end; both run it again alike.
        ChatComposablesKt.meshInfo(this.origin, this.localNodeLabel, (cg4) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
