/*
 * Resume point for SuspendDispatcher.showStringRes, which stores the resumed result and calls the
 * method again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MachineContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final SuspendDispatcher source;

    public MachineContinuation(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.source = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so the callee continues from its
        // saved state instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return this.source.showStringRes(0, this);
    }
}
