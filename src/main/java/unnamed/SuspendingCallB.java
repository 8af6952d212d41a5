/*
 * Continuation frame for a suspending call on owner. On resumption it saves the value in result,
 * sets the sign bit of label, and calls owner.c again with false and this frame so the call
 * resumes where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallB extends ContinuationBase {
    public Object result;
    public int label;
    public final rwb owner;
    public boolean flag;

    public SuspendingCallB(rwb owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(false, this);
    }
}
