/*
 * Resumption frame for PollAction.emit, keeping the resumed value and a flag word.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ForwardingContinuation4 extends ContinuationBase {
    public Object result;
    public int flags;
    public final PollAction owner;

    public ForwardingContinuation4(PollAction pollAction, Continuation continuation) {
        super(continuation);
        this.owner = pollAction;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks this frame as being resumed
        this.flags |= Integer.MIN_VALUE;
        // Resumes by calling emit again with null and this frame, and returns its result
        // unchanged, whatever it is.
        return this.owner.emit(null, this);
    }
}
