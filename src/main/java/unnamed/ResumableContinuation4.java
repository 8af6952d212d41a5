package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Continuation that re-enters owner.run with itself to resume a suspended call.
 */
public final class ResumableContinuation4 extends ContinuationBase {
    public final SuspendOperation owner;
    public Object input;
    public int state;
    public CoroutineScope sink;

    public ResumableContinuation4(SuspendOperation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.input = result;
        // mark as resumed before re-entering the suspending call
        this.state |= Integer.MIN_VALUE;
        Object value = this.owner.run(null, null, this);
        return value;
    }
}
