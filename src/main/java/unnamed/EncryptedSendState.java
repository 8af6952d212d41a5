/*
 * Keeps the locals of GroupMessenger.sendEncrypted across suspension points, with state recording
 * where that method resumes and result holding the value it is resumed with.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;
import app.valtalio.knit.mesh.protocol.EncEnvelope;
import kotlin.coroutines.Continuation;

public final class EncryptedSendState extends ContinuationBase {
    public String senderId;
    public MessageContent content;
    public String nonce;
    public String token;
    public String recipientId;
    public Integer retryCount;
    public EncEnvelope envelope;
    public long timestamp;
    public int state;
    public Object result;
    public final GroupMessenger owner;

    public EncryptedSendState(GroupMessenger groupMessenger, Continuation continuation) {
        super(continuation);
        this.owner = groupMessenger;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of state marks this object as resuming, following the Kotlin
        // coroutine convention, before re-entering sendEncrypted with this object as its
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.sendEncrypted(null, null, null, null, null, this);
    }
}
