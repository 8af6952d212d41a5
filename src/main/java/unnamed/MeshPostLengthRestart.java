package unnamed;

/**
 * Restart of ChatComposablesKt.composeMeshPostLength: runs it again with the captured arguments, forcing the changed bit.
 */
public final class MeshPostLengthRestart implements BinaryFunction {
    public final eya message;
    public final int max;
    public final int changed;

    public MeshPostLengthRestart(eya message, int max, int changed) {
        this.message = message;
        this.max = max;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatComposablesKt.composeMeshPostLength(this.message, this.max, (cg4) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
