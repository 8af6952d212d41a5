/*
 * Keeps the envelope, content, sender id and delivery path of a suspended
 * MeshRelayManager.handleRelayMessage call across suspension points. invokeSuspend records the
 * resumed value, sets the sign bit of label and re-enters handleRelayMessage with null arguments
 * and this object.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import kotlin.coroutines.Continuation;

public final class RelayMessageContinuation extends ContinuationBase {
    public RelayEnvelope envelope;
    public MessageContent content;
    public String senderId;
    public DeliveryPath path;
    public Object result;
    public int label;
    public final MeshRelayManager relay;

    public RelayMessageContinuation(MeshRelayManager meshRelayManager, Continuation continuation) {
        super(continuation);
        this.relay = meshRelayManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.relay.handleRelayMessage(null, null, null, null, this);
    }
}
