/*
 * Resumes a suspended MeshManager2.refreshContactProfile: invokeSuspend records the resume value,
 * marks resultFlags with its sign bit, and calls that method again with a null first argument and
 * this object.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.ProfileContent;
import kotlin.coroutines.Continuation;

public final class ProfileContentSuspendContinuation extends Continuation2 {
   public final MeshManager2 owner;
   public ProfileContent savedProfile;
   public String savedString;
   public String savedName;
   public boolean savedEnabled;
   public boolean savedVisible;
   public Object savedResult;
   public long savedLong;
   public int resultFlags;

   public ProfileContentSuspendContinuation(MeshManager2 owner, Continuation completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.savedResult = result;
      // Only the sign bit is set; the lower bits of resultFlags stay unchanged.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.refreshContactProfile(null, this);
   }
}
