/*
 * Continuation frame for AsyncOperation.execute. resume saves the result and sets the sign bit of
 * state. It then calls execute again with this frame so the suspended work continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ExecuteContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final AsyncOperation owner;

    public ExecuteContinuation(AsyncOperation operation, Continuation continuation) {
        super(continuation);
        this.owner = operation;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
