/*
 * Continuation frame for SuspendingEmitter.emit. On resumption it records the result, sets the
 * resume flag on the label and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends ContinuationBase {
   public Object result;
   public int label;
   public final SuspendingEmitter emitter;

   public EmitContinuation2(SuspendingEmitter emitter, Continuation continuation) {
      super(continuation);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells emit that this frame is being resumed rather than created.
      this.label |= Integer.MIN_VALUE;
      return this.emitter.emit(this);
   }
}
