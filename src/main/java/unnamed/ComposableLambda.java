package unnamed;

/**
 * Defers a call to a render function, chosen by kind, with captured arguments: kind 2 is
 * SettingsSectionsKt.themeRow's restart (the theme mode, its setter and the modifier).
 */
public final class ComposableLambda implements BinaryFunction {
    public final Object target;
    public final Object arg;
    public final Object density;
    public final int flagBits;
    public final int extraFlags;
    public final byte kind;

    public ComposableLambda(Object target, Object arg, Object density, int flags, int extraFlags, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.density = density;
        this.flagBits = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SettingsSectionsKt.themeRow((ThemeMode) target, (he4) arg, (db7) density, (cg4) composer, ju9.q(flagBits | 1), extraFlags);
        return UnitMarker.INSTANCE;
    }
}
