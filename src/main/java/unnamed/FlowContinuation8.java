/*
 * Coroutine continuation frame for SuspendHandler.invoke. On resumption it stores the result, sets
 * the sign bit of label, and calls invoke again with itself so the handler resumes from its saved
 * state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation8 extends ContinuationBase {
   public final SuspendHandler handler;

   public Object result;

   public int label;

   public FlowContinuation8(SuspendHandler suspendHandler, Continuation continuation) {
      super(continuation);
      this.handler = suspendHandler;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= 0x80000000;
      return this.handler.invoke(null, this);
   }
}
