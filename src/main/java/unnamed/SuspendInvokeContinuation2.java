package unnamed;

import kotlin.coroutines.Continuation;

// Continuation state for LookupOwner.lookup: stores the resumed result, sets the sign bit of
// the label word and re-enters the suspend function with a null first argument.
public final class SuspendInvokeContinuation2 extends ContinuationBase {
    public final LookupOwner invoker;
    public Object result;
    public int stateBits;

    public SuspendInvokeContinuation2(LookupOwner invoker, Continuation completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object suspendedResult) {
        this.result = suspendedResult;
        // Only the sign bit is added, so any label already in the low bits survives the resume.
        // The call below always passes null first, so lookup gets its state from this object.
        this.stateBits = stateBits | Integer.MIN_VALUE;
        return invoker.lookup(null, this);
    }
}
