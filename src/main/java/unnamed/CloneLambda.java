package unnamed;

/** SettingsSectionsKt.cloneRow's restart (kind 0): the row again with its action and modifier. */
public final class CloneLambda implements BinaryFunction {
    public final fe4 onClick;
    public final db7 modifier;
    public final int changed;
    public final byte kind;

    public CloneLambda(fe4 onClick, db7 modifier, int changed, byte kind) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SettingsSectionsKt.cloneRow(this.onClick, this.modifier, (cg4) composer, ju9.q(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
