/*
 * Holds the suspended state of SyncState2.await, keeping timeoutMs across suspension.
 * invokeSuspend records the result, sets the top bit of stateBits and re-enters await with zero
 * and null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TimedContinuation extends Continuation2 {
    public Object resultValue;
    public int stateBits;
    public long timeoutMs;
    public final SyncState2 owner;

    public TimedContinuation(SyncState2 params, Continuation c) {
        super(c);
        this.owner = params;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.await(0L, null, this);
    }
}
