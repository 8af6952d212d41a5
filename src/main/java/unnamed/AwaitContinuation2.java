/*
 * Continuation for EmptyFlow.collect: when resumed, it stores the value, sets the top bit of
 * resumeFlags and calls collect again, passing null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation2 extends ContinuationBase {
    public Object result;

    public int resumeFlags;

    public final EmptyFlow owner;

    public AwaitContinuation2(EmptyFlow emptyFlow, Continuation completion) {
        super(completion);
        this.owner = emptyFlow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resumeFlags |= 0x80000000;
        return this.owner.collect(null, this);
    }
}
