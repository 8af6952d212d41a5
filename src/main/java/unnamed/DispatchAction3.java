/*
 * Deferred action that, when invoked, runs one of two static EditorHost operations on one pair of
 * slots and a handler, chosen by a mode byte fixed at construction; every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchAction3 implements fe4 {
    public final byte mode;
    public final Slot3 primary;
    public final EditorHost handler;
    public final Slot3 secondary;

    public DispatchAction3(Slot3 primary, EditorHost handler, Slot3 secondary, byte b) {
        this.mode = b;
        this.primary = primary;
        this.handler = handler;
        this.secondary = secondary;
    }

    /**
     * Stores exactly the same fields as the other constructor; only the order of the slot and
     * handler parameters differs, so callers can pick either by argument types.
     */
    public DispatchAction3(Slot3 primary, Slot3 secondary, EditorHost handler, byte b) {
        this.mode = b;
        this.primary = primary;
        this.secondary = secondary;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Modes 1 and 2 both swap the slots, while mode 0 and any other value sync them. Every
        // branch passes primary first, then secondary, then the handler.
        switch (this.mode) {
            case 0:
                EditorHost.syncSlots(this.primary, this.secondary, this.handler);
                return Unit.INSTANCE;
            case 1:
                EditorHost.swapSlots(this.primary, this.secondary, this.handler);
                return Unit.INSTANCE;
            case 2:
                EditorHost.swapSlots(this.primary, this.secondary, this.handler);
                return Unit.INSTANCE;
            default:
                EditorHost.syncSlots(this.primary, this.secondary, this.handler);
                return Unit.INSTANCE;
        }
    }
}
