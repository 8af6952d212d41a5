package unnamed;

/**
 * Restart of ChatComposablesKt.SettingsComposable: runs it again with the captured arguments, forcing the changed bit.
 */
public final class SettingsLambda implements BinaryFunction {
    public final Modifier modifier;
    public final boolean z;
    public final int changed;
    public final int defaults;

    public SettingsLambda(Modifier modifier, boolean z, int changed, int defaults) {
        this.modifier = modifier;
        this.z = z;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatComposablesKt.SettingsComposable(this.modifier, this.z, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitMarker.INSTANCE;
    }
}
