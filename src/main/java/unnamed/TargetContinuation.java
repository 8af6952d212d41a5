/*
 * Resumption object for the suspend state machine of BlobExchange.requestWanted. invokeSuspend
 * records the result and sets the sign bit of label. It then re-enters requestWanted passing
 * itself, so progress is read back from this object instead of the null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TargetContinuation extends ContinuationBase {
   public BlobExchange receiver;
   public Exception error;
   public Object result;
   public int label;
   public final BlobExchange target;

   public TargetContinuation(BlobExchange target, Continuation completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resumed call so the suspend function continues its state machine
      this.label |= Integer.MIN_VALUE;
      return this.target.requestWanted(null, null, null, null, this);
   }
}
