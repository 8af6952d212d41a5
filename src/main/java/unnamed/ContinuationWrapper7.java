/*
 * Continuation frame that stores a resumed value and re-enters EmptyFlow.collect with itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper7 extends ContinuationBase {
    public Object result;
    public int label;
    public final EmptyFlow owner;

    public ContinuationWrapper7(EmptyFlow flow, Continuation completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
