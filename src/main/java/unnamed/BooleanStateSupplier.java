/*
 * Returns a Boolean read from a StateFlow's current value, chosen by kind: kinds 0 and 2 pass it
 * through, 1 and any other kind negate it, and 3 replaces null with true.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class BooleanStateSupplier implements fe4 {
    public BooleanStateSupplier(StateFlow flowCollectorWrapper, byte b) {
        this.kind = b;
        this.state = flowCollectorWrapper;
    }
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return (Boolean)this.state.getValue();
            case 1:
                // Negation unboxes, so a null state value here throws NullPointerException.
                return !(Boolean)this.state.getValue();
            case 2:
                return (Boolean)this.state.getValue();
            case 3:
                Boolean value = (Boolean)this.state.getValue();
                return value != null ? value.booleanValue() : true;
            default:
                return !(Boolean)this.state.getValue();
        }
    }
    public final byte kind;
    public final StateFlow state;
}
