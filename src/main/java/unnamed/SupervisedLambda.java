package unnamed;

/** SettingsSectionsKt.supervisedRow's restart (tag 0 when it drew nothing, 1 after the notice): the row again. */
public final class SupervisedLambda implements BinaryFunction {
    public final SupervisedState supervisedState;
    public final int changed;
    public final byte tag;

    public SupervisedLambda(SupervisedState supervisedState, int changed, byte tag) {
        this.supervisedState = supervisedState;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SettingsSectionsKt.supervisedRow(this.supervisedState, (cg4) composer, ju9.q(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
