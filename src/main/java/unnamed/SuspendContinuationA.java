/*
 * Continuation for SuspendOwner.dispatch that keeps the result and label between suspensions. On
 * resume, invokeSuspend stores the delivered value, flags the label and calls dispatch again with
 * null and itself, so dispatch can read the saved label and result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationA extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuationA(SuspendOwner suspendOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.dispatch(null, this);
    }
}
