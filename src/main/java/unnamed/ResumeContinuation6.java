/*
 * Resume holder for a suspended CoroutineRunner.run call. It stores the result, sets the sign bit
 * of label, and re-enters run with a null argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation6 extends ContinuationBase {
    public final CoroutineRunner owner;
    public Object result;
    public int label;

    public ResumeContinuation6(CoroutineRunner coroutineRunner, Continuation continuation) {
        super(continuation);
        this.owner = coroutineRunner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.label |= Integer.MIN_VALUE;
        this.result = obj;
        return this.owner.run(null, this);
    }
}
