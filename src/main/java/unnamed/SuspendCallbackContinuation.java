/*
 * Keeps the suspended locals and resume label for the owning session's drainReads. invokeSuspend
 * stores the resumed value in L$3, flags label and calls drainReads again with this object so it
 * continues from the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallbackContinuation extends Continuation2 {
    public CacheEntry L$0;
    public Repository L$1;
    public String L$2;
    public Object L$3;
    public int label;
    public final MeshtasticSession this$0;

    public SuspendCallbackContinuation(MeshtasticSession meshtasticSession, Continuation continuation2) {
        super(continuation2);
        this.this$0 = meshtasticSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$3 = obj;
        // The sign bit tells drainReads that this is a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.drainReads(null, null, null, this);
    }
}
