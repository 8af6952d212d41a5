package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import kotlin.coroutines.Continuation;

// Continuation state for MeshManager2.handleTyping: keeps the envelope and the strings taken
// from it across the suspend point, then re-enters handleTyping.
public final class RelayEnvelopeContinuation5 extends ContinuationBase {
    public final MeshManager2 owner;
    public Object result;
    public String conversationId;
    public String senderId;
    public String text;
    public int stateBits;
    public RelayEnvelope envelope;

    public RelayEnvelopeContinuation5(MeshManager2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object suspendedResult) {
        this.result = suspendedResult;
        // Only the sign bit changes. envelope, conversationId, senderId and text keep the values
        // held before the suspension when handleTyping is re-entered.
        this.stateBits = stateBits | Integer.MIN_VALUE;
        return owner.handleTyping(null, this);
    }
}
