/*
 * Holds the suspended state of MeshManager2.handleGroupKeyPayload: the payload, envelope and
 * timestamp fields keep values across a suspension, and invokeSuspend stores the resumed result,
 * sets the high label bit, and calls the handler again with this continuation.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.GroupKeyPayload;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import kotlin.coroutines.Continuation;

public final class RelayKeyContinuation extends ContinuationBase {
    public final MeshManager2 repository;
    public Object result;
    public int labelBits;
    public GroupKeyPayload groupKeyPayload;
    public RelayEnvelope relayEnvelope;
    public long savedTimestamp;

    public RelayKeyContinuation(MeshManager2 repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed so the callee picks up from its saved state
        labelBits |= 0x80000000;
        // Passing this continuation lets the handler reach the result and saved fields when it is
        // resumed.
        return this.repository.handleGroupKeyPayload(null, null, 0L, this);
    }
}
