/*
 * Continuation for MeshManager.cacheAndDeliver. Besides result and label, it has fields for the
 * sender, recipient, session, content, key and timestamp of the call. Resuming stores the result,
 * sets label's sign bit and re-enters cacheAndDeliver with null and zero arguments plus itself.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;
import kotlin.coroutines.Continuation;

public final class SealMessageContinuation extends ContinuationBase {
    public final MeshManager owner;
    public Object result;
    public int label;
    public String senderId;
    public String recipientId;
    public MessageSession session;
    public MessageContent content;
    public EventKind key;
    public long timestamp;

    public SealMessageContinuation(MeshManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.cacheAndDeliver(null, null, 0L, null, null, this);
    }
}
