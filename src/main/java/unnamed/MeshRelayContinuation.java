/*
 * Carries a suspended RelayCoordinator.ingest call across resumption. L$0, L$1 and L$2 hold a wire
 * envelope, a relay envelope and a string. invokeSuspend stores the result, sets the top bit of
 * label and calls ingest again with null arguments and this object.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.WireEnvelope;
import kotlin.coroutines.Continuation;

public final class MeshRelayContinuation extends ContinuationBase {
    public WireEnvelope L$0;
    public RelayEnvelope L$1;
    public String L$2;
    public Object result;
    public int label;
    public final RelayCoordinator this$0;

    public MeshRelayContinuation(final RelayCoordinator relayCoordinator, final Continuation continuation) {
        super(continuation);
        this.this$0 = relayCoordinator;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.ingest(null, null, null, null, this);
    }
}
