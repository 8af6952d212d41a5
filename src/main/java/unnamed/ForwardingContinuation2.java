/*
 * Resumption frame for EmitAction.emit, keeping the last resumed value and a flag word.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ForwardingContinuation2 extends ContinuationBase {
    public Object result;
    public int flags;
    public final EmitAction owner;

    public ForwardingContinuation2(EmitAction owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks this frame as being resumed
        this.flags |= Integer.MIN_VALUE;
        // Calls emit again with null and this frame, and returns whatever emit returns.
        return this.owner.emit(null, this);
    }
}
