/*
 * Resumes a call on SuspendBlock: invokeSuspend stores the incoming result, sets the sign bit of
 * resultLabel, and re-enters owner.call with null and this continuation.
 */
package unnamed;

public final class ResultContinuation7 extends ContinuationBase {
    public Object result;
    public int resultLabel;
    public final SuspendBlock owner;

    public ResultContinuation7(SuspendBlock owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultLabel |= Integer.MIN_VALUE;
        return owner.call(null, this);
    }
}
