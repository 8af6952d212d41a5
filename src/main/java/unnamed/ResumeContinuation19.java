/*
 * Holds the suspended state of ReceiptRelay.sendReceipt; on resume it stores outcome in result,
 * sets label's sign bit and calls sendReceipt again with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation19 extends ContinuationBase {

   public Object result;
   public int label;
   public final ReceiptRelay owner;


   public ResumeContinuation19(ReceiptRelay relay, Continuation completion) {
      this.owner = relay;
      super(completion);
   }

   @Override
   public final Object resumeStep(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.owner.sendReceipt(null, null, null, null, this);
   }
}
