/*
 * Resumes SuspendTarget.invoke: invokeSuspend stores the result, sets label's top bit and calls
 * invoke again with a null first argument and this object; no locals are kept.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendTarget this$0;

    public SuspendWrapper(SuspendTarget suspendTarget, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendTarget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
