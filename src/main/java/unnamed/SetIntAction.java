/*
 * Each call casts the bound receiver to ChatScreenModel and the argument to IntEvent, so other
 * types throw ClassCastException, and then returns the unit marker.
 */
package unnamed;

/* Function reference that forwards an IntEvent's value to ChatScreenModel.setIntValue. */
public final class SetIntAction extends FunctionReference implements Logger2 {
    public SetIntAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        int value = ((IntEvent) p0).value;
        ((ChatScreenModel) receiver).setIntValue(value);
        return UnitMarker.INSTANCE;
    }
}
