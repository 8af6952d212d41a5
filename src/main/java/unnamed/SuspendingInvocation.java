/*
 * Continuation that, when resumed, stores the result and re-enters
 * NestedScrollDispatcher.dispatchPreScroll with two zero offsets, passing itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingInvocation extends ContinuationBase {
    public Object result;
    public int label;
    public final NestedScrollDispatcher owner;

    public SuspendingInvocation(NestedScrollDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the low bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.dispatchPreScroll(0L, 0L, this);
    }
}
