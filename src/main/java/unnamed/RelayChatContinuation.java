/*
 * Continuation for MeshManager2.deliverChatNotification that carries its result and state along
 * with chat and relay envelope fields, their copies, the text and a MeshManager2 step.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.ChatContent;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import kotlin.coroutines.Continuation;

public final class RelayChatContinuation extends ContinuationBase {

    public MeshManager2 relayStep;
    public final MeshManager2 owner;
    public Object result;
    public int state;
    public RelayChatContinuation(MeshManager2 manager2, Continuation c) {

        super(c);
        owner = manager2;
    }

    public ChatContent chatCopy;
    public RelayEnvelope relayCopy;
    public ChatContent chat;
    public RelayEnvelope relay;
    public String text;

    @Override public final Object invokeSuspend(Object result) {

        this.result = result;
        // Following the Kotlin state-machine convention, this sign bit marks a resumption before
        // deliverChatNotification is re-entered with null arguments and this continuation.
        state |= Integer.MIN_VALUE;
        return owner.deliverChatNotification(null, null, null,  this);
    }
}
