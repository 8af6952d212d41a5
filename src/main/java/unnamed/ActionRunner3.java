/*
 * Runs a stored callback against a boolean state, chosen by kind. Kinds 0 and 1 pass the state's
 * current value. Any other kind first sets the state to false and then passes null. Every kind
 * returns the unit marker.
 */
package unnamed;

public final class ActionRunner3 implements fe4 {
    public final byte kind;
    public final Logger2 callback;
    public final BooleanState state;

    public ActionRunner3(Logger2 callback, BooleanState state, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
            case 1:
                this.callback.invoke(this.state.getValue());
                break;
            default:
                this.state.setValue(false);
                this.callback.invoke((Object) null);
        }

        return UnitMarker.INSTANCE;
    }
}
