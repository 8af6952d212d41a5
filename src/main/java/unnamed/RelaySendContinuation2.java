/*
 * Keeps the state of a suspended MeshManager.handleChatRelay call: the relay envelope, the session
 * and peer keys, the group id, the chat content, group info and a retried flag. invokeSuspend
 * stores the resumed value and calls handleChatRelay again with null and false arguments and this
 * object as the continuation.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.ChatContent;
import app.valtalio.knit.mesh.protocol.GroupInfo;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import kotlin.coroutines.Continuation;

public final class RelaySendContinuation2 extends ContinuationBase {
    public RelayEnvelope relayEnvelope;
    public CallContext sessionKey;
    public PeerKey peerKey;
    public String groupId;
    public ChatContent chatContent;
    public GroupInfo groupInfo;
    public boolean retried;
    public Object result;
    public int stateBits;
    public final MeshManager owner;

    public RelaySendContinuation2(MeshManager meshManager, Continuation continuationBase) {
        super(continuationBase);
        this.owner = meshManager;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.stateBits |= 0x80000000;
        return this.owner.handleChatRelay(null, null, false, null, this);
    }
}
