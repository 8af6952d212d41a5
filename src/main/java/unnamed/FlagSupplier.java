/*
 * Supplies a constant chosen by kind: Unit for kinds 0 and 1, and true for any other kind.
 */
package unnamed;

import kotlin.Unit;

public final class FlagSupplier implements Clock2 {

    public final byte kind;
    public final ToggleController delegate;

    public FlagSupplier(ToggleController delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return true;
        }
    }
}
