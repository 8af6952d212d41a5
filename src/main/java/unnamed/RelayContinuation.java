/*
 * Holds the suspended state of MeshManager2.sendDirectLora, with fields for its relay target, peer
 * and message ids, content and envelope. Resuming stores the result, sets label's sign bit to mark
 * a resume, and calls sendDirectLora again with null as its first argument and this continuation.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import kotlin.coroutines.Continuation;

public final class RelayContinuation extends ContinuationBase {
    public RelayTarget target;
    public String peerId;
    public String messageId;
    public MessageContent content;
    public RelayEnvelope envelope;
    public Object result;
    public int label;
    public final MeshManager2 this$0;

    public RelayContinuation(MeshManager2 relayService, Continuation continuation) {
        super(continuation);
        this.this$0 = relayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendDirectLora(null, this);
    }
}
