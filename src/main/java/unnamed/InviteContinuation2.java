/*
 * Carries a suspended LoraMeshRelay.reprobe call across suspension, keeping the invite's inviter,
 * invitee, role, members, expiry, session and token in fields alongside the result and label.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class InviteContinuation2 extends ContinuationBase {
   public String inviterName;
   public String inviteeName;
   public MemberRole role;
   public List members;
    public long expiresAt;
    public MeshSession session;
    public String token;
   public Object result;
    public int label;
    public final LoraMeshRelay owner;

    public InviteContinuation2(LoraMeshRelay owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells reprobe that this call is a resumption, to be continued from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.reprobe(0L, this, null);
    }
}
