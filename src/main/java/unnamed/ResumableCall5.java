/*
 * Continuation frame for CoroutineRunner.run that stores the resumed value and re-enters run with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableCall5 extends ek2 {
    public final CoroutineRunner owner;
    public int label;
    public Object result;

    public ResumableCall5(CoroutineRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override public final Object t(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering the runner
        this.label |= Integer.MIN_VALUE;
        // The first argument is null, so run has to find its progress and input in this frame's
        // label and result.
        Object next = this.owner.run(null, this);
        return next;
    }
}
