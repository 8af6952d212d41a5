package unnamed;

/**
 * The translate-into row's two dialog actions (TextUtils2.TranslateIntoSetting; declared nowhere, written from its
 * calls): kind 22, the row's click, shows the dialog; 23, its dismissal, hides it.
 */
public final class StateSetterLambda implements fe4 {
    public final BooleanState state;
    public final byte kind;

    public StateSetterLambda(BooleanState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 22 ? Boolean.TRUE : Boolean.FALSE);
        return UnitMarker.INSTANCE;
    }
}
