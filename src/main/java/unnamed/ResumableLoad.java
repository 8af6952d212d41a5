/*
 * Continuation frame for SuspendLambdaDispatcher.invoke. It stores the resumed result and calls
 * invoke again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableLoad extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendLambdaDispatcher this$0;

    public ResumableLoad(SuspendLambdaDispatcher suspendLambdaDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendLambdaDispatcher;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is ORed into label, so label 1 becomes 0x80000001. This marks a resume rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
