/*
 * Holds resumable state and re-enters a DispatchingSuspendFunction's emit each time it resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final DispatchingSuspendFunction body;

    public CoroutineContinuation(DispatchingSuspendFunction body, Continuation completion) {
        super(completion);
        this.body = body;
    }

    /**
     * Stores the resumed value, sets the sign bit of label while keeping its lower bits, then
     * passes itself to emit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.body.emit(null, this);
    }
}
