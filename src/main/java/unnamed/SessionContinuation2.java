/*
 * Continuation that stores the resumed result, sets the sign bit of state as in the Kotlin
 * state-machine convention, and re-enters HolePunchConnection.runSession with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SessionContinuation2 extends ContinuationBase {

    public final HolePunchConnection owner;
    public Object result;
    public int state;

    public SessionContinuation2(HolePunchConnection connection, Continuation continuation) {
        super(continuation);
        owner = connection;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.runSession(this);
    }
}
