/*
 * Carries RelayCoordinator.refreshPeers' state between suspensions in L$0 and L$1. On resume,
 * invokeSuspend stores the result, sets label's top bit and calls refreshPeers again with a null
 * first argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation4 extends ContinuationBase {
    public RefreshScope L$0;
    public PeerSnapshot L$1;
    public Object result;
    public int label;
    public final RelayCoordinator this$0;

    public OwnerContinuation4(RelayCoordinator relayCoordinator, Continuation continuation) {
        super(continuation);
        this.this$0 = relayCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshPeers(null, this);
    }
}
