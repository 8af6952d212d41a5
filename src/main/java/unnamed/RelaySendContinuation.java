/*
 * Saves the target and envelope of MeshManager.lookupSenderPubKey across suspension, and on
 * resumption calls lookupSenderPubKey again with itself.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import kotlin.coroutines.Continuation;

public final class RelaySendContinuation extends ContinuationBase {

    public String target;

    public RelayEnvelope envelope;
    public int label;
    public Object payload;

    public final MeshManager repository;

    public RelaySendContinuation(MeshManager mv, Continuation continuation) {
        super(continuation);
        this.repository = mv;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.payload = obj;
        // The sign bit marks a resumption, so lookupSenderPubKey continues from this saved state;
        // payload holds the resumed value.
        this.label |= Integer.MIN_VALUE;
        return this.repository.lookupSenderPubKey(null, this);
    }
}
