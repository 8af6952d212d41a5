/*
 * Suspended-call frame for MeshManager.handleRatchetChat. Its fields hold the locals that handler
 * needs after each suspension: envelopes, chat content, the ratchet session and header, the peer,
 * and several byte arrays. invokeSuspend stores the value it was resumed with and re-enters the
 * handler with this frame.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;
import app.valtalio.knit.mesh.protocol.ChatContent;
import app.valtalio.knit.mesh.protocol.EncEnvelope;
import app.valtalio.knit.mesh.protocol.RatchetHeader;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import kotlin.coroutines.Continuation;

public final class RatchetChatContinuation extends ContinuationBase {
    public RelayEnvelope relayEnvelope;
    public ChatContent chatContent;
    public EncEnvelope encEnvelope;
    public String firstString;
    public String secondString;
    public RatchetSession session;
    public ChatPeer peer;
    public RatchetHeader ratchetHeader;
    public byte[] firstBytes;
    public byte[] secondBytes;
    public byte[] thirdBytes;
    public MessageContent messageContent;
    public boolean flag;
    public int intValue;
    public long longValue;
    public Object result;
    public int label;
    /**
     * Set at construction; its handler is the one this frame resumes.
     */
    public final MeshManager manager;

    public RatchetChatContinuation(MeshManager manager, Continuation continuation) {
        this.manager = manager;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells handleRatchetChat that it is resuming this frame rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.manager.handleRatchetChat(null, null, null, null, null, null, false, null, this);
    }
}
