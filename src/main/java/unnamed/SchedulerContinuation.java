package unnamed;

import kotlin.coroutines.Continuation;

public final class SchedulerContinuation extends ContinuationBase {
   public Object result;
   public int resumeFlags;
   public final SyncScheduler scheduler;

   public SchedulerContinuation(SyncScheduler sched, Continuation arg2) {
      super(arg2);
      this.scheduler = sched;
   }

   /**
    * Sets the sign bit to mark a resume and runs runLoop again, returning whatever runLoop
    * returns.
    */
   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.scheduler.runLoop(this);
   }
}
