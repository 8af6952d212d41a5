/*
 * Suspend state for MeshManager2.applyGroupUpdate: its fields keep the group, ids, member sets,
 * timeout and flags across a suspension. resume stores the result and sets the sign bit of
 * resultState. It then re-enters applyGroupUpdate with null and zero arguments and this
 * continuation, which carries the saved state.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.GroupInfo;

import java.util.Set;
import kotlin.coroutines.Continuation;

public final class GroupJoinContinuation extends Continuation2 {
    public GroupInfo groupInfo;
    public String groupId;
    public String sessionToken;
    public String hostId;
    public Set members;
    public Set pendingMembers;
    public long timeoutMillis;
    public boolean isActive;
    public boolean isClosed;
    public Object result;
    public int resultState;
    public final MeshManager2 owner;

    public GroupJoinContinuation(MeshManager2 meshManager, Continuation continuation) {
        super(continuation);
        this.owner = meshManager;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.applyGroupUpdate(null, null, 0L, null, null, this);
    }
}
