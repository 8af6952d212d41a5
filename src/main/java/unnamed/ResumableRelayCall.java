/*
 * Stores the locals and resume state of a suspended MeshManager2.deliverWithDelay call, so that
 * the call can continue from this object when resumed.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import kotlin.coroutines.Continuation;

/** Continuation state for the suspending relay delivery call. */
public final class ResumableRelayCall extends ContinuationBase {
    public RelayEnvelope envelope;
    public String sessionId;
    public DeliveryPath relayState;
    public MessageReceiptRepository session;
    public String nodeId;
    public Object result;
    public int label;
    public final MeshManager2 machine;

    public ResumableRelayCall(MeshManager2 machine, Continuation continuation) {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is saved before re-entry so deliverWithDelay can read it from this
        // object.
        this.result = obj;
        // Setting the sign bit of label marks a resume, letting deliverWithDelay, called with
        // nulls and this object, tell re-entry from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.machine.deliverWithDelay(null, null, null, this);
    }
}
