/*
 * Holds the resume state of a suspended call into PresenterHost.execute: invokeSuspend stores the
 * value it is resumed with, flags the label, and re-enters execute with false and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class BoolResultContinuation extends ContinuationBase {
    public boolean flag;
    public Object result;
    public int label;
    public final PresenterHost owner;

    public BoolResultContinuation(PresenterHost owner, Continuation nextSource) {
        super(nextSource);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before re-entering the owner.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(false, this);
    }
}
