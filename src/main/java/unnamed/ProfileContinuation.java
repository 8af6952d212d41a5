/*
 * Resumption object for MeshManager2.handleProfileUpdate. Its public fields can carry the call's
 * values across suspensions, including peer and sender ids, profile, prekey, contact records, text
 * fields and timestamps. invokeSuspend stores the resumed value and calls handleProfileUpdate
 * again with this continuation.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.PrekeyInfo;
import app.valtalio.knit.mesh.protocol.ProfileContent;
import kotlin.coroutines.Continuation;

public final class ProfileContinuation extends Continuation2 {
   public boolean changed;
   public boolean verified;
   public boolean notify;
   public boolean persisted;
   public Object result;
   public int state;
   public String peerId;
   public ProfileContent profile;
   public String senderId;
   public PrekeyInfo prekey;
   public ContactInfo contact;
   public String reason;
   public ContactInfo existing;
   public Long lastSeen;
   public String displayName;
   public String statusText;
   public String avatarHash;
   public PeerSyncStore store;
   public MeshManager2 mesh;
   public String deviceId;
   public long receivedAt;
   public long sentAt;
   public boolean isNew;
   public boolean updated;
   public final MeshManager2 owner;

   public ProfileContinuation(MeshManager2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the top bit and keeps the lower bits; for example,
      // state 3 becomes 0x80000003.
      this.state |= Integer.MIN_VALUE;
      return this.owner.handleProfileUpdate(null, null, null, 0L, null, 0L, false, this);
   }
}
