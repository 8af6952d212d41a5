/*
 * Resumption frame for DelayAction.emit that stores the resumed value and a flag word between
 * calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ForwardingContinuation3 extends ContinuationBase {
    public Object result;
    public int flags;
    public final DelayAction owner;

    public ForwardingContinuation3(DelayAction delayAction, Continuation continuation) {
        super(continuation);
        this.owner = delayAction;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks this frame as being resumed
        this.flags |= Integer.MIN_VALUE;
        // Hands control back to emit with a null first argument and this frame as the
        // continuation.
        return this.owner.emit(null, this);
    }
}
