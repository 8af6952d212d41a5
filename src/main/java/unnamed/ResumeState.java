/*
 * Resume state for a suspended ResumableFlow.collect: invokeSuspend saves the result, sets state's
 * sign bit, and calls collect again with a null collector and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeState extends ContinuationBase {
    public Object result;
    public int state;
    public final ResumableFlow owner;

    public ResumeState(ResumableFlow flow, Continuation completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
