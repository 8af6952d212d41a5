package unnamed;

/**
 * Restart of ChatComposablesKt.SkeletonCard: runs it again with the captured arguments, forcing the changed bit.
 */
public final class SkeletonCardLambda implements BinaryFunction {
    public final boolean alternate;
    public final Modifier modifier;
    public final int changed;

    public SkeletonCardLambda(boolean alternate, Modifier modifier, int changed) {
        this.alternate = alternate;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatComposablesKt.SkeletonCard(this.alternate, this.modifier, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
