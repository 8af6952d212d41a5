/*
 * Resumes MeshManager.purgeExpired after a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation12 extends ContinuationBase {

   public String cacheKey;
   public PeerLookup source;
   public String url;
   public Object result;
   public int state;
   public final MeshManager owner;


   public ResultContinuation12(MeshManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of state, then calls purgeExpired again with null and this continuation,
      // and passes its return value back.
      this.state |= Integer.MIN_VALUE;
      Object outcome = this.owner.purgeExpired(null, (Continuation) this);
      return outcome;
   }
}
