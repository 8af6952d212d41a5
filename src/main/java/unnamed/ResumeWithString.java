/*
 * Continuation for waitForDescription that keeps the call's state across suspensions. On resume it
 * records the result, sets label's sign bit to flag re-entry, and calls waitForDescription again
 * with a null string and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeWithString extends ContinuationBase {
   public String tag;

   public Object result;

   public int label;

   public final WebRtcConnection repository;

   public ResumeWithString(WebRtcConnection repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   /** Resumes the state machine with the given result. */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.waitForDescription((String) null, this);
   }
}
