package unnamed;

public final class SuspendedDelegateB extends Continuation2 {
    public final CoroutineRunner delegate;
    public Object result;
    public int stateBits;

    public SuspendedDelegateB(CoroutineRunner coroutineRunner, ContinuationLink continuation) {
        super(continuation);
        this.delegate = coroutineRunner;
    }

    @Override // unnamed.Continuation2
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower bits. runSuspend is then re-entered with this
        // object.
        this.stateBits |= Integer.MIN_VALUE;
        return this.delegate.runSuspend(null, this);
    }
}
