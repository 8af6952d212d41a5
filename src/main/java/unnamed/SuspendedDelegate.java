/*
 * Continuation frame that keeps the resumed value and re-enters DelayAction.runSuspend with
 * itself, so that suspended call continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendedDelegate extends Continuation2 {
    public final DelayAction delegate;
    public Object result;
    public int stateBits;

    public SuspendedDelegate(DelayAction delayAction, Continuation continuation) {
        super(continuation);
        this.delegate = delayAction;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of stateBits is set before every re-entry; the other bits are kept.
        this.stateBits |= Integer.MIN_VALUE;
        return this.delegate.runSuspend(null, this);
    }
}
