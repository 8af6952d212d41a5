/*
 * Resumes SuspendDispatch.runSuspend: records the result, sets the top bit of label while keeping
 * the lower bits, and calls back with this object in place of the real argument.
 */
package unnamed;

public final class ResultContinuation11 extends ContinuationBase
{
    public Object result;
    public int label;
    public final SuspendDispatch dispatch;
    
    public ResultContinuation11(final SuspendDispatch dispatch, final TaskContinuation continuation) {
        super(continuation);
        this.dispatch = dispatch;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.dispatch.runSuspend(null, this);
    }
}
