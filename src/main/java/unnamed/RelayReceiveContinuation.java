package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import kotlin.coroutines.Continuation;

/**
 * Suspend-state holder for handleRelayContent; the fields keep locals across suspension points.
 */
public final class RelayReceiveContinuation extends ContinuationBase {
    public final MeshManager this$0;
    public Object result;
    public int label;
    public MessageContent content;
    public boolean flagged;
    public int index;
    public RelayEnvelope envelope;
    public long timestamp;
    public ResultHolder holder;
    public String sender;

    public RelayReceiveContinuation(MeshManager meshManager, Continuation continuation) {
        super(continuation);
        this.this$0 = meshManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so the callee reuses this continuation
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleRelayContent(null, null, null, 0L, null, null, this);
    }
}
