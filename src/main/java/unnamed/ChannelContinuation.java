/*
 * Coroutine continuation for StageDispatcher.dispatch: on resumption it stores the result, sets
 * label's sign bit to mark a resume rather than a fresh call, and re-enters dispatch with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChannelContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final StageDispatcher dispatcher;

    public ChannelContinuation(StageDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, this);
    }
}
