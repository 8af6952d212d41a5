/*
 * Resumption frame for IntArrayTask.run. invokeSuspend stores the resumed value in result, sets
 * the sign bit of resumeState, and calls run again with this frame, passing null for the array
 * argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ArrayResumeContinuation extends ContinuationBase {
    public int[] L$0;
    public Object result;
    public int resumeState;
    public final IntArrayTask this$0;

    public ArrayResumeContinuation(IntArrayTask intArrayTask, Continuation continuation) {
        super(continuation);
        this.this$0 = intArrayTask;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
