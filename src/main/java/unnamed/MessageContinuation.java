/*
 * Continuation frame for ListenerImpl.forwardMessage. Its fields keep that method's locals across
 * a suspension. On resume it stores the result, sets the top flag bit and calls forwardMessage
 * again with this frame.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;
import kotlin.coroutines.Continuation;

public final class MessageContinuation extends Continuation2 {
    public Object result;
    public int resultFlags;
    public final ListenerImpl owner;
    public String messageId;
    public String groupId;
    public String recipientId;
    public MessageContent content;
    public String senderName;
    public ListenerImpl meshA;
    public ListenerImpl meshB;

    public MessageContinuation(ListenerImpl mesh, Continuation continuation) {
        super(continuation);
        this.owner = mesh;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= 0x80000000;
        return this.owner.forwardMessage(null, this);
    }
}
