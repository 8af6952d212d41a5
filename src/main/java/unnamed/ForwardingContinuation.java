/*
 * Resumption frame for ActionDispatcher3.emit, holding the resumed value and a flag word.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ForwardingContinuation extends ContinuationBase {
    public Object result;
    public int flags;
    public final ActionDispatcher3 owner;

    public ForwardingContinuation(ActionDispatcher3 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks this frame as being resumed
        this.flags |= Integer.MIN_VALUE;
        // Re-enters emit with a null first argument and this frame, and passes emit's return value
        // straight back.
        return this.owner.emit(null, this);
    }
}
