/*
 * Continuation frame for a suspending collect on owner. invokeSuspend saves the resumed value in
 * result and sets the sign bit of label to mark a resumption. It then re-enters owner.collect with
 * this frame, so the call continues from its saved point.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public final class SuspendingCallA extends ContinuationBase {
    public Object result;
    public int label;
    public final Flow owner;

    public SuspendingCallA(Flow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
