/*
 * Continuation for SuspendLambdaDispatcher.invoke that carries only the result and the label. On
 * resume, invokeSuspend stores the delivered value, flags the label and calls invoke again,
 * passing null and itself so the saved state can be read.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationC extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendLambdaDispatcher owner;

    public SuspendContinuationC(SuspendLambdaDispatcher suspendLambdaDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = suspendLambdaDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
