package unnamed;

public final class ContinuationResumer extends ContinuationBase {
    public int label;
    public AutoCloseable closeable;
    public final StateMachine stateMachine;
    public Object result;
    public int resultBits;

    public ContinuationResumer(StateMachine machine, ContinuationBase completion) {
        super(completion);
        this.stateMachine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultBits |= Integer.MIN_VALUE;
        return this.stateMachine.execute(0L, this);
    }
}
