/*
 * Resumption object for the suspend state machine of RejoinChecker.rejoin. invokeSuspend records
 * the result and sets the sign bit of label. It then re-enters rejoin passing itself, so progress
 * is read back from this object instead of the null and zero arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryContinuation3 extends ContinuationBase {
   public int index;
   public long timeoutMillis;
   public Object result;
   public int label;
   public final RejoinChecker target;

   public RetryContinuation3(RejoinChecker allocator, Continuation completion) {
      super(completion);
      this.target = allocator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int previous = this.label;
      // flag the resumed call so the suspend function continues its state machine
      this.label = previous | Integer.MIN_VALUE;
      return this.target.rejoin(null, null, 0, 0L, this);
   }
}
