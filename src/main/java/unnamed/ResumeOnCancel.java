/*
 * Resumes a suspended continuation with the unit value when the watched job completes, whatever
 * the cause, and takes no part in the cancelling phase.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeOnCancel extends ErrorReporter {
   public final Continuation continuation;

   public ResumeOnCancel(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final boolean isOnCancelling() {
      return false;
   }

   @Override
   public final void onCompletion(Throwable cause) {
      this.continuation.resumeWith(UnitMarker.INSTANCE);
   }
}
