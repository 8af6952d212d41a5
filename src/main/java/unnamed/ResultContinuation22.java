/*
 * Continuation for EmptyFlow.collect: invokeSuspend records the resumed result, sets the sign bit
 * of label to flag a resume, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation22 extends ContinuationBase {
    public ContinuationState7 collector;
    public Object result;
    public int label;
    public final EmptyFlow owner;

    public ResultContinuation22(EmptyFlow flow, Continuation continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
