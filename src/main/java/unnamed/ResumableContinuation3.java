/*
 * Continuation frame for ResumableTask.execute. On resume it saves the result, flags resultState
 * and calls execute again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation3 extends Continuation3 {
    public Object value;
    public int resultState;
    public final ResumableTask owner;

    public ResumableContinuation3(ResumableTask resumableTask, Continuation continuation) {
        super(continuation);
        this.owner = resumableTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit while keeping the lower bits; for example, 1 becomes 0x80000001.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
