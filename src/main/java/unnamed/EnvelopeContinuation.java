/*
 * Holds the suspended state of MeshManager2.verifyChatSignature. Each resume stores the incoming
 * result, sets the sign bit of flags and calls that method again, passing this object. The wire
 * and relay fields carry values across the suspension.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.WireEnvelope;
import kotlin.coroutines.Continuation;

public final class EnvelopeContinuation extends ContinuationBase {
    public WireEnvelope wire;
    public RelayEnvelope relay;
    public Object result;
    public int flags;
    public final MeshManager2 transport;

    public EnvelopeContinuation(MeshManager2 transport, Continuation continuation) {
        super(continuation);
        this.transport = transport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.transport.verifyChatSignature(null, null, this);
    }
}
