package unnamed;

/**
 * Holds the resumed value and label for owner.execute, which this object re-enters with a null
 * first argument.
 */
public final class ResultContinuation17 extends ContinuationBase {
    public Object result;
    public int label;
    public final CoroutineRunner owner;

    public ResultContinuation17(CoroutineRunner owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before re-entering the owner.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
