package unnamed;

/**
 * Suspension state for the dispatching function's retries.
 */
public final class RetryContinuation extends ContinuationBase {
    public int state;
    public Object result;
    public final DispatchingSuspendFunction owner;

    public RetryContinuation(final DispatchingSuspendFunction owner, final SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // The sign bit marks this as a resumed call for emit.
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
