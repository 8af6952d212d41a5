package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation frame for NetworkMonitor.collect. Each resumption saves the result, sets label's
 * sign bit, and calls collect with this frame so it picks up from its recorded state.
 */
public final class TimerContinuation extends ContinuationBase {
   public final NetworkMonitor monitor;
   public Object result;
   public int label;

   public TimerContinuation(NetworkMonitor networkMonitor, Continuation continuation) {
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
