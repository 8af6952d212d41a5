/*
 * Implementers must supply scheduleResume; scheduleAfterDelay by default delegates to
 * DefaultDelayScheduler.INSTANCE.
 */
package unnamed;

public interface DelayScheduler {
   default DelayHandle scheduleAfterDelay(long delay, Runnable actionToExecute, TypeMapper context) {
      return DefaultDelayScheduler.INSTANCE.scheduleAfterDelay(delay, actionToExecute, context);
   }

   void scheduleResume(long delay, ResumeContinuation continuation);
}
