/*
 * Keeps the state of a suspended Analytics.verifyPeer call: a lookup key, the last resumed result
 * and state bits. invokeSuspend stores the result and calls verifyPeer again, passing this object
 * as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class KeyLookupContinuation extends ContinuationBase {
    public String lookupKey;
    public Object result;
    public int stateBits;
    public final Analytics owner;

    public KeyLookupContinuation(Analytics analytics, Continuation continuationBase) {
        super(continuationBase);
        this.owner = analytics;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.stateBits |= 0x80000000;
        return this.owner.verifyPeer(null, this);
    }
}
