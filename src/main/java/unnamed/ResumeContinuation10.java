/*
 * Keeps the saved locals of a suspended MeshManager.relayChatsByEphemeral call and restarts that
 * call when the coroutine resumes.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation10 extends ContinuationBase {
   public byte[] payload;
   public String lastName;
   public Iterator entries;
   public StoredEnvelope sink;
   public String prefix;
   public int resumeState;
   public Object pending;
   public String suffix;
   public final MeshManager owner;

   public ResumeContinuation10(MeshManager var1, Continuation var2) {
      this.owner = var1;
      super(var2);
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.pending = var1;
      // Stores the result in pending and sets the sign bit of resumeState before re-entering.
      this.resumeState |= Integer.MIN_VALUE;
      // Passes itself as the continuation and null for the other arguments.
      return this.owner.relayChatsByEphemeral(this, null, null, null);
   }
}
