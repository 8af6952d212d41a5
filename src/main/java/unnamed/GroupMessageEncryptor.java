package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;
import app.valtalio.knit.mesh.protocol.GroupInfo;
import kotlin.coroutines.Continuation;

/**
 * These fields carry buildEnvelope's state across suspension points.
 */
public final class GroupMessageEncryptor extends Continuation2 {
    public String groupKey;
    public String sessionId;
    public GroupInfo groupInfo;
    public MessageContent content;
    public byte[] salt;
    public Crypto signer;
    public byte[] ciphertext;
    public byte[] nonce;
    public long timestamp;
    public Object result;
    public int label;
    public final ListenerImpl owner;

    public GroupMessageEncryptor(ListenerImpl publicConnection, Continuation continuation) {
        super(continuation);
        this.owner = publicConnection;
    }

    /**
     * buildEnvelope is re-entered with null and 0 arguments. The values it needs are the fields
     * saved in this frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildEnvelope(null, null, 0L, null, null, null, null, this);
    }
}
