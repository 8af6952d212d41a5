/*
 * On resume, records the result, sets the top bit of resultFlags and reenters
 * AwaitSupport.awaitResult with a null first argument and this continuation.
 */
package unnamed;

public final class DispatchContinuation2 extends ContinuationBase {
   public ConnectionContext request;
   public Object result;
   public int resultFlags;

   public DispatchContinuation2(CallerContinuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return AwaitSupport.awaitResult(null, this);
   }
}
