/*
 * Resumption object for MeshManager2.maybeDownloadBlob, with fields for recipient, sender and a
 * retry flag. invokeSuspend saves the resumed value, sets the top bit of state and calls the
 * method again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MachineContinuation extends Continuation2 {
   public String recipient;
   public String sender;
   public boolean isRetry;
   public Object result;
   public int state;
   public final MeshManager2 owner;

   public MachineContinuation(MeshManager2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.maybeDownloadBlob(this, null, null, false);
   }
}
