/*
 * Continuation for a PresenterHost suspend method. It carries two LongHolder values, stateOne and
 * stateTwo, for the owner, and on resume stores the result and calls owner.resume with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PairStateContinuation extends ContinuationBase {
    public final PresenterHost owner;
    public Object input;
    public LongHolder stateOne;
    public LongHolder stateTwo;
    public int label;

    public PairStateContinuation(PresenterHost presenter, Continuation completion) {
        super(completion);
        this.owner = presenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sets the sign bit of label and keeps its remaining bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
