/*
 * Continuation frame for NetworkMonitor.collect. Resuming stores the result, sets label's sign
 * bit, and calls collect again with this frame so it resumes at its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryContinuation5 extends ContinuationBase {
   public final NetworkMonitor monitor;
   public Object result;
   public int label;

   public RetryContinuation5(NetworkMonitor networkMonitor, Continuation continuation) {
      super(continuation);
      this.monitor = networkMonitor;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.monitor.collect(null, this);
   }
}
