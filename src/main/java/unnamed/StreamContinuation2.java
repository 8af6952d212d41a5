/*
 * Continuation frame for EmptyFlowSource.collect. Resuming stores the result, sets label's sign
 * bit, and calls collect again with this frame so it continues from its saved point.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StreamContinuation2 extends ContinuationBase {
   public final EmptyFlowSource flow;
   public Object result;
   public int label;

   public StreamContinuation2(EmptyFlowSource emptyFlow, Continuation continuation) {
      super(continuation);
      this.flow = emptyFlow;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
