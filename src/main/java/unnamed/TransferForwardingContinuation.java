/*
 * Resumption frame for MeshManager2.handleTransfer. It holds the nonce, token, sender and
 * recipient ids, session, peer, envelope and payload across a suspension, plus the resumed value
 * and flag word.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.TransferPayload;
import kotlin.coroutines.Continuation;

public final class TransferForwardingContinuation extends ContinuationBase {
    public Object nonce;
    public TransferToken token;
    public String senderId;
    public String recipientId;
    public TransferSession session;
    public PeerRecord peer;
    public RelayEnvelope envelope;
    public TransferPayload payload;
    public Object result;
    public int flags;
    public final MeshManager2 owner;

    public TransferForwardingContinuation(MeshManager2 meshManager2, Continuation continuationBase) {
        super(continuationBase);
        this.owner = meshManager2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks this frame as being resumed
        this.flags |= Integer.MIN_VALUE;
        // Re-enters handleTransfer with its three leading arguments null and this frame last.
        return this.owner.handleTransfer(null, null, null, this);
    }
}
