/*
 * Stores a resumed result and re-enters WorkDispatcher.dispatch with itself, so the dispatcher can
 * continue from state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation5 extends ContinuationBase {
    public final WorkDispatcher dispatcher;
    public int state;
    public Object value;

    public ResumeContinuation5(WorkDispatcher dispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    public final Object invokeStep(Object result) {
        this.value = result;
        // marks the call as a resumption before re-entering the dispatcher
        this.state |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, this);
    }
}
