package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A coroutine continuation that resumes by handing itself back to its ContinuationHandler.
 * invokeSuspend records the value it was resumed with and marks label before calling dispatch, so
 * the handler's dispatch is re-entered with this object carrying result and label.
 */
public final class OuterSuspendContinuation extends Continuation3 {
    public final ContinuationHandler dispatcher;
    public Object result;
    public int label;

    public OuterSuspendContinuation(ContinuationHandler continuationHandler, Continuation continuation2) {
        this.dispatcher = continuationHandler;
        super(continuation2);
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and leaves the lower bits unchanged.
        this.label |= 0x80000000;
        return this.dispatcher.dispatch(null, this);
    }
}
