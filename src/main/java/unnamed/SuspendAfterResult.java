/*
 * Suspension state for DispatchHelpers.awaitResult, with dispatcher and holder slots; resuming
 * stores outcome, sets label's sign bit and re-enters awaitResult with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendAfterResult extends ContinuationBase {

   public ActionDispatcher3 dispatcher;
   public Holder2 holder;
   public Object result;
   public int label;


   public SuspendAfterResult(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object resumeStep(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return DispatchHelpers.awaitResult(null, this);
   }
}
