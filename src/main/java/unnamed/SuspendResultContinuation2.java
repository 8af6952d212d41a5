/*
 * Resumes IoDispatcher3.execute: invokeSuspend stores the result in field, sets the top bit of
 * state, and calls execute again with a null first argument and this object as the continuation.
 */
package unnamed;

public final class SuspendResultContinuation2 extends ContinuationBase {
   public Object field;
   public int state;
   public final IoDispatcher3 function;

   public SuspendResultContinuation2(IoDispatcher3 function, SuspendContinuation completion) {
      super(completion);
      this.function = function;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.field = result;
      this.state |= Integer.MIN_VALUE;
      return this.function.execute(null, this);
   }
}
