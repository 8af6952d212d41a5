/*
 * Resumption state for NetworkMonitor.load. invokeSuspend stores the result, sets the sign bit of
 * state and calls load again with this continuation.
 */
package unnamed;

public final class DataSourceContinuation extends ContinuationBase {
   public Object value;
   public int state;
   public final NetworkMonitor source;

   public DataSourceContinuation(final NetworkMonitor source, final CoroutineContinuation continuation) {
      super(continuation);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.value = result;
      this.state |= Integer.MIN_VALUE;
      return this.source.load(null, this);
   }
}
