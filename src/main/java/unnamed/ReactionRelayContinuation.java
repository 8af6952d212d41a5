/*
 * Suspension state for MeshManager2.sendReaction. On resume, invokeSuspend stores the incoming
 * value, flags the label, and calls sendReaction again with null for its first two arguments and
 * this object as the continuation.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.ReactionPayload;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import kotlin.coroutines.Continuation;

public final class ReactionRelayContinuation extends ContinuationBase {
    /**
     * Of the fields, only input and label are written in this class.
     */
    public RelayEnvelope envelope;
    public Object input;
    public RawMessage relayState;
    public String senderId;
    public ReactionPayload payload;
    public int label;
    public final MeshManager2 manager;

    public ReactionRelayContinuation(MeshManager2 meshManager2, Continuation continuationBase) {
        super(continuationBase);
        this.manager = meshManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.manager.sendReaction(null, null, this);
    }
}
