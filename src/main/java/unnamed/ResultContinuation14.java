/*
 * Resumption state for StageDispatcher.dispatch: resumeStep stores the result, sets the top bit of
 * label and re-enters dispatch with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation14 extends ContinuationBase {
    public Object result;
    public int label;
    public final StageDispatcher owner;

    public ResultContinuation14(StageDispatcher dispatcher, Continuation completion) {
        super(completion);
        owner = dispatcher;
    }

    @Override
    public final Object resumeStep(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return owner.dispatch(null, this);
    }
}
