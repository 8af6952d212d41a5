/*
 * Continuation that stores a resumed value and sets the top bit of label. It then passes itself to
 * ChannelFactory.route with the ten other arguments null, and returns COROUTINE_SUSPENDED to its
 * caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineResultStep extends ContinuationBase {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ChannelFactory.route(null, null, null, null, null, null, null, null, null, null, this);
        return CoroutineMarker.COROUTINE_SUSPENDED;
    }

    public CoroutineResultStep(Continuation continuation) {
        super(continuation);
    }
}
