/*
 * Resumption state for owner.collect. invokeSuspend records the result, sets the top bit of
 * labelBits, then re-enters collect with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation10 extends ContinuationBase {
    public Object result;
    public int labelBits;
    public final ResumableFlow owner;

    public ResultContinuation10(ResumableFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
