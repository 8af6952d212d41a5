/*
 * Resumption state for StateMachineDelegate.invokeSuspend. invokeSuspend stores the resumed value,
 * marks resumeFlags, and re-enters the owner with a null Executable and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation15 extends ContinuationBase {
   public Object result;
   public int resumeFlags;
   public final StateMachineDelegate owner;

   public ResultContinuation15(StateMachineDelegate owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // -2147483648 is Integer.MIN_VALUE, so only the sign bit is added.
      this.resumeFlags |= -2147483648;
      return this.owner.invokeSuspend((Executable)null, this);
   }
}
