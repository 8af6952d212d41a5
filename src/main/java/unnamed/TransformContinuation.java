/*
 * Suspension frame for BleGattCallback.readValue that stores no locals. t() records the resumed
 * result, marks the label and calls readValue with this frame, so the owner continues where it
 * suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TransformContinuation extends ek2 {
    public Object result;
    public int label;
    public final BleGattCallback owner;

    public TransformContinuation(BleGattCallback owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Flags the continuation as resumed so the owner's state machine re-enters
        this.label |= Integer.MIN_VALUE;
        return this.owner.readValue(this);
    }
}
