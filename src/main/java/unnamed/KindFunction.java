/*
 * Maps any owner to a new ActionRunner over the same factory, with runner kind 0 when its own kind
 * is 0 and kind 1 for every other value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KindFunction implements Function1 {
    public final byte kind;
    public final ActionSpec factory;

    public KindFunction(ActionSpec factory, byte kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object obj) {
        // The owner is cast but not used further, so a non-null argument of another type throws
        // ClassCastException.
        ComponentOwner componentOwner = (ComponentOwner) obj;
        switch (this.kind) {
            case 0:
                return new ActionRunner(this.factory, (byte) 0);
            default:
                return new ActionRunner(this.factory, (byte) 1);
        }
    }
}
