/*
 * Carries the resumed value, a suspend state and a set of named slots for a suspended call into
 * the owning manager's resume method.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends Continuation2 {
    public String name;
    public Long timestamp;
    public RelayEnvelope envelope;
    public String token;
    public String address;
    public GroupResolver session;
    public Long expiresAt;
    public boolean isConnected;
    public boolean isClosed;
    public boolean isRetry;
    public boolean isReady;
    public boolean isDone;
    public Object result;
    public int suspendState;
    public final MeshManager2 owner;

    public ResumeContinuation2(MeshManager2 manager, Continuation continuation) {
        super(continuation);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        suspendState |= Integer.MIN_VALUE;
        // Resumes by calling owner.resume again with null or false for each ordinary argument and
        // this object as the continuation, with the sign bit set on suspendState.
        return owner.resume(null, null, false, null, null, null, this);
    }
}
