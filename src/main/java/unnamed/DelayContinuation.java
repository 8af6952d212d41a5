/*
 * Resume continuation for PresenterHost.awaitDelay: it stores the result, sets the sign bit of
 * label, and calls awaitDelay again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelayContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final PresenterHost owner;

    public DelayContinuation(PresenterHost presenterHost, Continuation continuation) {
        super(continuation);
        this.owner = presenterHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitDelay(this);
    }
}
