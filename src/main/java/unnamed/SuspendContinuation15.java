package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation for DelayAction.run; result and label keep the call's suspended state between
 * resumptions.
 */
public final class SuspendContinuation15 extends ContinuationBase {
   public Object result;
   public int label;
   public final DelayAction owner;

   public SuspendContinuation15(DelayAction owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the resumed call that it is continuing rather than starting.
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
