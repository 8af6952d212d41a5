/*
 * Suspension state for MeshManager.sendMessage: its fields hold values across suspension, and
 * invokeSuspend stores the resume value and calls sendMessage again with this object.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;
import kotlin.coroutines.Continuation;

public final class EncryptedMessageContinuation extends ContinuationBase {
    public String sessionId;

    public MessageContent message;

    public byte[] payload;

    public byte flags;

    public Object result;

    public int resumeState;

    public final MeshManager owner;

    public EncryptedMessageContinuation(MeshManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the coming call as a resumption of this state object.
        this.resumeState |= Integer.MIN_VALUE;
        Object objSendMessage = this.owner.sendMessage(null, null, null, this);
        return objSendMessage;
    }
}
