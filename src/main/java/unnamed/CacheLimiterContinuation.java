/*
 * Holds the resumption state of CacheLimiter.isMemberUpdateNewer, with a saved long slot:
 * invokeSuspend stores the result, sets the sign bit of label and re-enters that method with null
 * arguments and this object last.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CacheLimiterContinuation extends ContinuationBase {
   public long J$0;
   public Object result;
   public int label;
   public final CacheLimiter this$0;

   public CacheLimiterContinuation(CacheLimiter limiter, Continuation completion) {
      super(completion);
      this.this$0 = limiter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.isMemberUpdateNewer(null, null, null, 0L, this);
   }
}
