/*
 * Holds the arguments of a LifecycleEffects.observe call so that it can be replayed later with a
 * composer. invoke ignores its second argument and passes the stored changed value, after
 * ChangedFlags.update, as the flags.
 */
package unnamed;

public final class ComposableLambdaWrapper implements BinaryFunction {
    public final Boolean flag;
    public final Object arg;
    public final LifecycleOwner owner;
    public final Logger2 action;
    public final int changed;

    public ComposableLambdaWrapper(Boolean flag, Object arg, LifecycleOwner owner, Logger2 action, int changed) {
        this.flag = flag;
        this.arg = arg;
        this.owner = owner;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer c = (Composer) composer;
        // Bit 0x1 is set before the update, so a stored value of 4 goes in as 5.
        int result = ChangedFlags.update(this.changed | 0x1);
        LifecycleEffects.observe(this.flag, this.arg, this.owner, this.action, c, result);
        return UnitMarker.INSTANCE;
    }
}
