/*
 * Computes retry deadlines with a growing interval. scheduleNext ignores a call that comes within
 * the current interval of the last recorded failure. Otherwise it doubles the interval up to
 * 900000, records the time, clears retryCount and exhausted, and sets the deadline half an
 * interval ahead plus whatever the jitter callback returns for that half. resetAndSchedule
 * restarts at 300000. Long.MIN_VALUE in lastFailure means nothing is recorded.
 */
package unnamed;

public final class BackoffTimer {
   public static final BackoffTimerCompanion Companion = new BackoffTimerCompanion();
   public final Callback3 jitter;
   public long lastFailure;

   public long interval;
   public long deadline;
   public int retryCount;
   public boolean exhausted;

   public BackoffTimer() {
      StartupAction action = new StartupAction((byte)5);
      this.jitter = action;
      this.lastFailure = Long.MIN_VALUE;
      this.interval = 300000L;
   }

   public final void scheduleNext(long now) {
      long last = this.lastFailure;
      if(last != Long.MIN_VALUE && now - last < this.interval) {
         return;
      }

      // double the interval on each repeat, capped at 900000
      if(last != Long.MIN_VALUE) {
         this.interval = Math.min(this.interval * 2L, 900000L);
      }

      this.lastFailure = now;
      this.retryCount = 0;
      this.exhausted = false;
      long half = this.interval / 2L;
      this.deadline = ((Number)this.jitter.invoke(half)).longValue() + (now + half);
   }

   public final synchronized void resetAndSchedule(long now) {
      long previousDeadline;
      if(this.lastFailure != Long.MIN_VALUE && !this.exhausted) {
         previousDeadline = this.deadline;
      } else {
         previousDeadline = Long.MAX_VALUE;
      }

      this.interval = 300000L;
      // Clearing lastFailure keeps scheduleNext from returning early or doubling the interval.
      this.lastFailure = Long.MIN_VALUE;
      this.scheduleNext(now);
      // keep an earlier pending deadline, but never before now
      if(previousDeadline < this.deadline) {
         this.deadline = Math.max(previousDeadline, now);
      }
   }
}
