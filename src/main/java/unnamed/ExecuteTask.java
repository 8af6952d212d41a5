/*
 * Runs one of two actions on a MutableState, chosen by the variant byte, and returns Unit either
 * way: variant 0 applies the pending coordinates with the pending flag, and any other variant asks
 * the parent to invalidate.
 */
package unnamed;

import kotlin.Unit;

public final class ExecuteTask implements Clock2 {
    public final byte variant;
    public final MutableState owner;

    public ExecuteTask(MutableState sm, byte b) {
        this.variant = b;
        this.owner = sm;
    }

    @Override // unnamed.Clock2
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState sm = this.owner;
        switch (b) {
            case 0:
                NodeCoordinates coordinates = sm.pendingCoordinates;
                // getClass works as a null check, so a missing pendingCoordinates throws
                // NullPointerException before applyPending runs.
                coordinates.getClass();
                sm.applyPending(coordinates, sm.pendingFlag);
                return unit;
            default:
                MutableState parent = sm.parent;
                // With no parent, this variant does nothing.
                if (parent != null) {
                    parent.invalidate();
                }
                return unit;
        }
    }
}
