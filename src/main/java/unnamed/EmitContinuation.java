/*
 * Holds the suspended state of DispatcherHolder.emit: on resume it records the result in value,
 * sets the top bit of flags and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Object value;
   public int flags;
   public final DispatcherHolder owner;

   public EmitContinuation(DispatcherHolder dispatcherHolder, Continuation completion) {
      super(completion);
      this.owner = dispatcherHolder;
   }

   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
