/*
 * Resumption frame for ScopeConfigRepository.load: invokeSuspend keeps the resumed value in
 * result, flags label, and calls load again with this object as its only argument.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ScopeConfigRepository owner;

    public SuspendResultContinuation(ScopeConfigRepository owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
