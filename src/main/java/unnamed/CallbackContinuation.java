package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation for MappedFlow.collect. Resuming re-enters collect with a null first argument and
 * itself.
 */
public final class CallbackContinuation extends ContinuationBase {
    public final MappedFlow owner;
    public Object result;
    public int label;

    public CallbackContinuation(MappedFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;

        return this.owner.collect(null, this);
    }
}
