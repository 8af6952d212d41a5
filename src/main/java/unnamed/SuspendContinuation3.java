/*
 * Continuation that stores the resumed result, sets the top bit of state, and calls owner.run
 * again with itself, so run receives the stored result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationBase {
    public Object result;
    public int state;
    public final OwnerRunner owner;

    public SuspendContinuation3(final OwnerRunner owner, final Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(null, (Continuation)this);
    }
}
