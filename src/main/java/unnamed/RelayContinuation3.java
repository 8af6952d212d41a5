/*
 * Suspension state for MeshManager2.handleChatRelay. Its fields keep the relay's values between
 * resumptions, and each resume stores the result and re-enters that method with this object.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.ChatContent;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import kotlin.coroutines.Continuation;

public final class RelayContinuation3 extends ContinuationBase {
    public ChatContent chatContent;
    public String conversationId;
    public boolean ackRequired;
    public boolean isLocal;
    public long elapsedMillis;
    public Object result;
    public int coroutineFlags;
    public final MeshManager2 relay;
    public RelayEnvelope relayEnvelope;
    public String messageId;
    public Long timestamp;
    public boolean relayed;

    public RelayContinuation3(MeshManager2 meshManager, Continuation continuation) {
        super(continuation);
        this.relay = meshManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit, Integer.MIN_VALUE, in coroutineFlags while keeping the lower bits,
        // then re-enters with null and false arguments.
        coroutineFlags |= -2147483648;
        return relay.handleChatRelay(null, null, null, false, this);
    }
}
