/*
 * Continuation frame that records a resumed value and re-enters StageDispatcher.dispatch, passing
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CallbackContinuation3 extends ContinuationBase {
    public Object result;
    public int label;
    public final StageDispatcher owner;

    public CallbackContinuation3(StageDispatcher dispatcher, Continuation composerOperation) {
        super(composerOperation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
