/*
 * Continuation frame that stores each resumed value and calls CoroutineRunner.runSuspend again
 * with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendedDelegateB extends Continuation2 {
    public final CoroutineRunner delegate;
    public Object result;
    public int stateBits;

    public SuspendedDelegateB(CoroutineRunner coroutineRunner, Continuation continuation) {
        super(continuation);
        this.delegate = coroutineRunner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs the sign bit into stateBits ahead of re-entry and leaves the remaining bits intact.
        this.stateBits |= Integer.MIN_VALUE;
        return this.delegate.runSuspend(null, this);
    }
}
