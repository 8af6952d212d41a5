/*
 * Continuation frame for CoroutineRunner.execute. invokeSuspend stores the resumed result, sets
 * the sign bit of labelBits to mark a resumed frame, and re-enters execute with this frame and a
 * null argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableStep extends ContinuationBase {
    public Object result;
    public int labelBits;
    public final CoroutineRunner owner;

    public ResumableStep(CoroutineRunner coroutineRunner, Continuation continuation) {
        super(continuation);
        this.owner = coroutineRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
