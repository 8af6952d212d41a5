/*
 * Resumes a suspended call into function. It stores the result, sets label's sign bit to mark the
 * call as a resumption, and invokes function again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation16 extends ContinuationBase {
   public final IoDispatcher3 function;

   public Object result;

   public int label;

   public ResumeContinuation16(IoDispatcher3 function, Continuation completion) {
      super(completion);
      this.function = function;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.function.invoke(null, this);
   }
}
