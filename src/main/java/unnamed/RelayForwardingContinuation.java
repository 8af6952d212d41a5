/*
 * Resumption frame for MeshManager2.handleReaction. It holds the session, relay peer, envelope and
 * reaction that the handler can keep across a suspension, plus the resumed value and flag word.
 * invokeSuspend stores the result, sets the sign bit and calls handleReaction with null and this
 * frame.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.ReactionContent;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import kotlin.coroutines.Continuation;

public final class RelayForwardingContinuation extends ContinuationBase {
    public RawMessage session;
    public RelayPeer peer;
    public RelayEnvelope envelope;
    public ReactionContent reaction;
    public Object result;
    public int flags;
    public final MeshManager2 owner;

    public RelayForwardingContinuation(MeshManager2 meshManager2, Continuation continuationBase) {
        super(continuationBase);
        this.owner = meshManager2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks this frame as being resumed
        this.flags |= Integer.MIN_VALUE;
        return this.owner.handleReaction(null, this);
    }
}
