/*
 * Saved state for the suspending MeshManager2.routeRelayMessage: the fields hold values kept
 * across a suspension, and label records where to resume.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class SendRelayContinuation extends ContinuationBase {
    public RelayEnvelope L$0;
    public MessageContent L$1;
    public RelayRoute L$2;
    public Integer L$3;
    public Iterator L$4;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final MeshManager2 this$0;

    public SendRelayContinuation(MeshManager2 meshManager, Continuation completion) {
        super(completion);
        this.this$0 = meshManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so routeRelayMessage restores its
        // state from this object rather than from the null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.routeRelayMessage(null, null, null, 0L, null, null, this);
    }
}
