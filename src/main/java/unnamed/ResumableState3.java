/*
 * A continuation frame that stores the resumed result in arg, sets the top bit of stateBits, and
 * re-enters StateMachines.resumeStep with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableState3
        extends ContinuationBase {
    public PendingStep firstStep;
    public LongHolder secondStep;
    public Object arg;
    public int stateBits;

    public ResumableState3(Continuation later) {
        super(later);
    }

    @Override
    public final Object resume(Object result) {
        this.arg = result;
        this.stateBits |= 0x80000000;
        return StateMachines.resumeStep(null, 0L, this);
    }
}
