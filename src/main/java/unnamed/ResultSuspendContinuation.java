/*
 * Continuation that re-enters its owner's update call. When resumed, it stores the result, marks
 * its label and calls update again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultSuspendContinuation extends ContinuationBase {
    public LongHolder cachedState;
    public LongHolder pendingState;
    public FlowSink lastCollector;
    public Object input;
    public int label;
    public final PresenterHost owner;

    public ResultSuspendContinuation(PresenterHost flowPresenter, Continuation continuation) {
        super(continuation);
        this.owner = flowPresenter;
    }

    @Override
    public final Object t(Object result) {
        this.input = result;
        // Only the sign bit of label is set; its other bits are left as they were.
        this.label |= 0x80000000;
        return this.owner.update(null, false, this);
    }
}
