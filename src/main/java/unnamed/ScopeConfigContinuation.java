/*
 * Keeps the envelope, payload, sender and scope ids, group config and receivedAt of a suspended
 * MeshRelayManager.handleScopeConfig call. invokeSuspend stores the resumed value, sets the sign
 * bit of label and re-enters handleScopeConfig with null and zero arguments and this continuation.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.ScopeConfigPayload;
import kotlin.coroutines.Continuation;

public final class ScopeConfigContinuation extends ContinuationBase {
    public RelayEnvelope envelope;
    public ScopeConfigPayload payload;
    public String senderId;
    public String scopeId;
    public GroupConfig groupConfig;
    public long receivedAt;
    public Object result;
    public int label;
    public final MeshRelayManager owner;

    public ScopeConfigContinuation(MeshRelayManager meshRelayManager, Continuation continuation) {
        super(continuation);
        this.owner = meshRelayManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleScopeConfig(null, null, null, null, 0L, this);
    }
}
