/*
 * Continuation that re-enters BlobExchange.isAcceptable, passing itself and two null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation4 extends ContinuationBase {
   public String savedText;
   public int label;
   public final BlobExchange owner;
   public Object result;

   public StateMachineContinuation4(BlobExchange owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The result is stored and the sign bit of label is set before the owner is called again.
      this.label |= Integer.MIN_VALUE;
      return this.owner.isAcceptable(null, null, this);
   }
}
