/*
 * Continuation that keeps GroupMessenger.flushOutbox's saved values between suspensions. On resume
 * it stores the payload, sets the sign bit of state to mark a resumption, and calls flushOutbox
 * again with false and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableFlagCall extends ContinuationBase {
    public int state;
    public long firstValue;
    public long secondValue;
    public Object payload;
    public boolean flag;
    public final GroupMessenger owner;

    public ResumableFlagCall(GroupMessenger groupMessenger, Continuation continuation) {
        super(continuation);
        this.owner = groupMessenger;
    }

    public final Object invokeSuspend(Object payload) {
        this.payload = payload;
        this.state |= Integer.MIN_VALUE;
        return this.owner.flushOutbox(false, this);
    }
}
