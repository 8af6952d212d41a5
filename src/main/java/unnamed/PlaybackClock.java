/*
 * Tracks the playback position as baseTime plus, while running, the realtime elapsed since
 * startRealtime scaled by rate. setRate first folds the elapsed time into baseTime, so the new
 * rate applies only from that moment on.
 */
package unnamed;

import android.os.SystemClock;

public final class PlaybackClock {
   public Rate rate;
   public long baseTime;
   public long startRealtime;
   public boolean running;

   public final long getElapsedTime() {
      long elapsed = this.baseTime;
      if (this.running) {
         long delta = SystemClock.elapsedRealtime() - this.startRealtime;
         Rate rate = this.rate;
         // rate must be non-null while running. For example, with baseTime 1000, 500 ms since
         // start and multiplier 2, the result is 1000 + 500 * 2 = 2000.
         long physical = rate.speed == 1.0F
                 ? ArraySearch.scaleOne(delta)
                 : delta * rate.multiplier;
         elapsed += physical;
      }

      return elapsed;
   }

   public final void setBaseTime(long time) {
      this.baseTime = time;
      if (this.running) {
         this.startRealtime = SystemClock.elapsedRealtime();
      }
   }

   public final void setRate(Rate rate) {
      if (this.running) {
         this.setBaseTime(this.getElapsedTime());
      }

      this.rate = rate;
   }


   /**
    * Calling start again while running keeps the original startRealtime.
    */
   public final void start() {
      if (!this.running) {
         this.startRealtime = SystemClock.elapsedRealtime();
         this.running = true;
      }
   }
}
