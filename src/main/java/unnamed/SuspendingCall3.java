/*
 * Continuation for ChannelCore.receiveCatchingSuspend. It stores each resumed result, sets the top
 * bit of label, and re-enters the call with itself. A COROUTINE_SUSPENDED return passes through
 * unchanged; any other result is wrapped in Result4.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCall3 extends ContinuationBase {

    public int label;
    public Object lastResult;
    public final ChannelCore owner;

    public SuspendingCall3(ChannelCore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.label |= 0x80000000;
        Object internalSafeEmit = this.owner.receiveCatchingSuspend(null, 0, 0L, this);
        if (internalSafeEmit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return internalSafeEmit;
        }
        return new Result4(internalSafeEmit);
    }
}
