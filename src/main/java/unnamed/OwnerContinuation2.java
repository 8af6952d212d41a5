/*
 * Continuation for LoraMeshRelay.runDeadlineLoop: on resume it saves the result, sets label's sign
 * bit to flag the resumption and calls runDeadlineLoop again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation2 extends ContinuationBase {
    public Object result;
    public final LoraMeshRelay relay;
    public int label;

    public OwnerContinuation2(LoraMeshRelay mediaNotificationController, Continuation continuation) {
        super(continuation);
        this.relay = mediaNotificationController;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.relay.runDeadlineLoop(this);
    }
}
