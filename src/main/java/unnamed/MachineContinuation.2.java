package unnamed;

public final class MachineContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final SuspendDispatcher source;

    public MachineContinuation(SuspendDispatcher suspendDispatcher, dk2 continuation) {
        super(continuation);
        this.source = suspendDispatcher;
    }

    /**
     * The sign bit in state marks this re-entry into showStringRes as a resume.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.showStringRes(0, this);
    }
}
