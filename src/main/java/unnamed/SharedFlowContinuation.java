package unnamed;

public final class SharedFlowContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final IoDispatcher3 sharedFlow;

    public SharedFlowContinuation(IoDispatcher3 sharedFlowImpl, CoroutineContinuation continuation) {
        super(continuation);
        this.sharedFlow = sharedFlowImpl;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters collect with this continuation and the stored
        // result.
        this.label |= 0x80000000;
        return this.sharedFlow.collect(null, this);
    }
}
