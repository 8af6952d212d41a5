/*
 * Carries the label and resume value for StateRunner.runStep, and re-enters that method when
 * resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper2 extends ek2 {
   public Object resumeValue;
   public int label;
   public final StateRunner delegate;

   public ContinuationWrapper2(StateRunner runner, Continuation completion) {
      super(completion);
      this.delegate = runner;
   }

   @Override
   public final Object t(Object result) {
      this.resumeValue = result;
      // Sign bit set, lower bits kept, so the stored state index is preserved.
      this.label |= Integer.MIN_VALUE;
      return this.delegate.runStep(null, this);
   }
}
